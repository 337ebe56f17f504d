/*
 * Computes the slope of the line through two typed points, x1, y1, x2 and y2. The value comes from
 * Calcolatore.coeffDuePunti, shown after the substitution into (y2 - y1)/(x2 - x1). onCreate binds
 * the fields and registers the click listener, then loads the animations and output views that the
 * listener reads at click time. Every click reveals and animates the output area, whether the
 * input parsed or not.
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

public class CoeffDuePunti extends SherlockActivity {
	EditText t_x1;
	EditText t_x2;
	EditText t_y1;
	EditText t_y2;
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
		setContentView(R.layout.coeff_duepunti);
		setTitle(getString(R.string.coeff_angolare_dp));
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Calcolatore.ricaricaStringhe(this);
		t_x1 = (EditText) findViewById(R.id.cdpx1_t);
		t_x2 = (EditText) findViewById(R.id.cdpx2_t);
		t_y1 = (EditText) findViewById(R.id.cdpy1_t);
		t_y2 = (EditText) findViewById(R.id.cdpy2_t);
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);

		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new OnClickListener() {


			public void onClick(View v) {
				float x1;
				float x2;
				float y1;
				float y2;
				try {
					// All four fields must parse. The first empty or non-numeric one throws and
					// skips the rest, and the catch rewrites only risultato.
					x1 = Float.parseFloat(t_x1.getText().toString());
					x2 = Float.parseFloat(t_x2.getText().toString());
					y1 = Float.parseFloat(t_y1.getText().toString());
					y2 = Float.parseFloat(t_y2.getText().toString());

					// Calcolatore takes the coordinates point by point (x1, y1, x2, y2), not in
					// the order they are read above.
					String risultato_c = Calcolatore.coeffDuePunti(x1, y1, x2, y2);
					risultato.setText(getString(R.string.ilcoefficiente) + " " + risultato_c);
					// Negative subtrahends are shown as additions. Points (1, 2) and (3, -4) give
					// "m = (-4.0 - 2.0)/(3.0 - 1.0) =" and then "(-6.0)/(2.0) =" before the
					// result. Equal x values show a 0.0 denominator here, and the text after the
					// last "=" is whatever coeffDuePunti returns.
					procedimento.setText(getString(R.string.procedimento_coeff_dp) + "\n\n" +
					getString(R.string.in_questo_caso) +
					" m = (" + y2 + (y1>=0 ? " - " + y1 : " + " + (-y1)) + ")/(" + x2 +
					(x1 >= 0 ? " - " + x1 : " + " + (-x1)) + ") = \n(" +
					(y2 - y1) + ")/(" + (x2 - x1) + ") = " + risultato_c);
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
			// Up returns to AnaliticaRetta and clears the activities above it if it is already in
			// the task. True is returned for every item.
			startActivity(new Intent(this, AnaliticaRetta.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			break;
		}
		return true;
	}
}
