/*
 * Takes the coefficients a and b from two fields, gets the axis of a vertical parabola from
 * Calcolatore.asseParabolaOrd and shows it with a worked substitution. The click listener is
 * registered before the animations, out_layout and t_out are looked up. That is fine because
 * clicks only arrive after onCreate has returned and every field is set. Valid input or not, each
 * click makes the output area visible and replays both slide-in animations.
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

public class AsseParabolaVert extends SherlockActivity {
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
		setContentView(R.layout.asse_parabola_vert);
		setTitle(getString(R.string.asse_parabola_vert));
		// Keeps the soft keyboard closed when the screen first appears.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Calcolatore.ricaricaStringhe(this);
		t_a = (EditText) findViewById(R.id.asse_parabola_vert_a_t);
		t_b = (EditText) findViewById(R.id.asse_parabola_vert_b_t);
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);

		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new OnClickListener() {


			public void onClick(View v) {
				float a;
				float b;
				try {
					// An empty or non-numeric field makes parseFloat throw, so the catch below
					// runs instead. Only risultato is rewritten there, and procedimento keeps the
					// text of any earlier run.
					a = Float.parseFloat(t_a.getText().toString());
					b = Float.parseFloat(t_b.getText().toString());
					String risultato_p = Calcolatore.asseParabolaOrd(a, b);
					risultato.setText(getString(R.string.lasse) + " " + risultato_p);
					// The sign is written by hand. With a=2, b=3 the text reads "x = -3.0/2*2.0"
					// and then "x = -3.0/4.0". With b=-3 the first line shows "x = 3.0/2*2.0".
					procedimento.setText(getString(R.string.procedimento_asse_parabola_vert) + "\n\n" +
					getString(R.string.in_questo_caso) + "x = " +  (b >= 0 ? "-"+b : - b) + "/2*" + a +
					"\nx = " + (-b) + "/" + (2 * a) + "\n" +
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
			// Up goes back to AnaliticaParabola. FLAG_ACTIVITY_CLEAR_TOP finishes the activities
			// above it if it is already in the task, instead of stacking a new copy.
			startActivity(new Intent(this, AnaliticaParabola.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			break;
		}
		// Returns true for every item, so each one is reported as handled.
		return true;
	}
}
