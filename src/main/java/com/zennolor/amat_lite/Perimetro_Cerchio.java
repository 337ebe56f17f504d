/*
 * Reads a radius, has Calcolatore.perimetroCirconferenza produce the circumference text, and shows
 * it with a worked explanation, sliding the result views in with two animations. The click
 * listener uses out_layout, t_out and the animations. onCreate assigns these after registering the
 * listener but before any click can arrive.
 */
package com.zennolor.amat_lite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class Perimetro_Cerchio extends SherlockActivity {
	Button calcola;
	EditText t_raggio;
	TextView risultato, t_out, procedimento;
	LinearLayout out_layout;
	Animation entrata_sinistra, entrata_destra;
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.perimetro_cerchio);
		setTitle(getString(R.string.cerchio)); 
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		Calcolatore.ricaricaStringhe(this);
		t_raggio = (EditText) findViewById(R.id.c_raggio_t);
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		calcola = (Button) findViewById(R.id.calcola);

		calcola.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					// An empty or non-numeric radius makes parseFloat throw, and the catch below
					// turns that into the campi_richiesti message.
					float raggio = Float.parseFloat(t_raggio.getText().toString());
					String risultato_p = Calcolatore.perimetroCirconferenza(raggio);
					risultato.setText(getString(R.string.lacirconferenza)+ " " + risultato_p);
					// For raggio 3 the second line reads "2 * 3.0 * π = 6.0π = " followed by
					// risultato_p, because float values print with a decimal.
					procedimento.setText(getString(R.string.procedimento_perimetro_cerchio)+"\n\n"+
							getString(R.string.in_questo_caso)+" 2 * "+raggio+" * \u03C0 = "+2*raggio+"\u03C0 = "+risultato_p);
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);

				} catch (Exception dbz) {
					// The error path still reveals out_layout and plays the same animations, so
					// the message appears where a result would.
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(LinearLayout.VISIBLE);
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
		if (item.getItemId() == android.R.id.home) {
			// Up goes back to the Perimetro list and clears the activities above it.
			startActivity(new Intent(this, Perimetro.class).setFlags(
					Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
		return true;
	}
}
