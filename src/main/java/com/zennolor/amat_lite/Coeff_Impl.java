/*
 * Finds the slope of a line in implicit form from its coefficients a and b. The value comes from
 * Calcolatore.coeffImplicita and is shown beside the substitution m = -(a / b). onCreate wires the
 * button first and only then loads the animations and output views the listener uses, which works
 * because no click can arrive before onCreate ends. Each press, successful or not, shows the
 * output area with the same two animations.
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

public class Coeff_Impl extends SherlockActivity {
	EditText t_a;
	EditText t_b;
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
		setContentView(R.layout.coeff_impl);
		setTitle(getString(R.string.coeff_angolare_impl));
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Calcolatore.ricaricaStringhe(this);
		t_a = (EditText) findViewById(R.id.ci_a_t);
		t_b = (EditText) findViewById(R.id.ci_b_t);
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);

		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new OnClickListener() {


			public void onClick(View v) {
				float a;
				float b;
				try {
					// Empty or non-numeric text makes parseFloat throw and sends control to the
					// catch. There only risultato changes, and procedimento keeps its earlier
					// text.
					a = Float.parseFloat(t_a.getText().toString());
					b = Float.parseFloat(t_b.getText().toString());
					String risultato_c = Calcolatore.coeffImplicita(a, b);
					risultato.setText(getString(R.string.ilcoefficiente) + " " + risultato_c);
					// Floats print with a decimal point, so a=2, b=4 reads "m = - ( 2.0 / 4.0 ) =
					// " followed by the string from coeffImplicita. With b=0 this text is still
					// built, and the result part depends on that method.
					procedimento.setText(getString(R.string.procedimento_coeff_impl)+"\n\n"+
					getString(R.string.in_questo_caso)+"m = - ( "+a+" / "+b+" ) = "+risultato_c);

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
			// Up returns to AnaliticaRetta with FLAG_ACTIVITY_CLEAR_TOP. True is returned for
			// every item.
			startActivity(new Intent(this, AnaliticaRetta.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			break;
		}
		return true;
	}
}
