/*
 * Takes the three coefficients of a parabola with a horizontal axis and gets its directrix from
 * Calcolatore.direttriceParabolaAsc. The result follows a worked substitution into the formula the
 * text writes out, x = -(1 + b² - 4ac)/4a. onCreate binds the fields and registers the listener,
 * then loads the animations and output views the listener reads on click. Every press reveals and
 * animates the output area, whether parsing failed or not.
 */
package com.zennolor.amat_lite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class DirettriceParabolaOriz extends SherlockActivity {
	EditText t_a;
	EditText t_b;
	EditText t_c;
	TextView risultato;
	TextView procedimento;
	Button calcola;
	LinearLayout out_layout;
	Animation entrata_destra;
	Animation entrata_sinistra;
	TextView t_out;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.direttrice_parabola_oriz);
		setTitle(getString(R.string.direttrice_parabola_oriz));
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Calcolatore.ricaricaStringhe(this);
		t_a = (EditText) findViewById(R.id.direttrice_parabola_oriz_a_t);
		t_b = (EditText) findViewById(R.id.direttrice_parabola_oriz_b_t);
		t_c = (EditText) findViewById(R.id.direttrice_parabola_oriz_c_t);
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);

		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new OnClickListener() {


			public void onClick(View v) {
				float a;
				float b;
				float c;
				try {
					// Any empty or non-numeric coefficient throws and skips to the catch, which
					// rewrites only risultato while procedimento keeps earlier text.
					a = Float.parseFloat(t_a.getText().toString());
					b = Float.parseFloat(t_b.getText().toString());
					c = Float.parseFloat(t_c.getText().toString());

					String risultato_p = Calcolatore.direttriceParabolaAsc(a, b, c);
					risultato.setText(getString(R.string.ladirettrice) + " " + risultato_p);
					// The middle line folds -4ac into its sign. With a=1, b=2, c=3 it gives "x = -
					// (1 + 4.0 - 12.0)/4.0" and then "x = - (-7.0/4.0)". Products bind before
					// string concatenation, so b * b and 4 * a print as numbers. a=0 shows a 0.0
					// denominator, and the last line is whatever Calcolatore returns.
					procedimento.setText(getString(R.string.procedimento_direttrice_parabola_oriz) + "\n\n" +
					getString(R.string.in_questo_caso) + "x = - (1 + " + b + "\u00B2" + " - 4*" + a + "*" + c + ")/4*" + a +
					"\nx = - (1 + " + b * b + ((4 * a * c >= 0) ? " - "+4*a*c : " + " + (-4*a*c)) + ")/" + (4 * a) + "\nx = - (" + (1 + b * b - 4 * a * c) + "/" + 4 * a + ")\n" +
					risultato_p);

					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				} catch (Exception e) {
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}
			}
		});

		entrata_sinistra = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
		out_layout = (LinearLayout) findViewById(R.id.layout_out);
		t_out = (TextView) findViewById(R.id.t_out);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up goes to AnaliticaParabola with FLAG_ACTIVITY_CLEAR_TOP. True is returned for
			// every item, so each is reported handled.
			startActivity(new Intent(this, AnaliticaParabola.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			break;
		}
		return true;
	}
}
