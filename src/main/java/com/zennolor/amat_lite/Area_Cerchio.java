/*
 * Reads a radius, gets the area as a string from Calcolatore.areaCirconferenza, and shows the
 * result together with a worked explanation. onCreate inflates R.layout.area_cerchio and looks up
 * the input, output and button views. It then loads two animations and finds the output panel; the
 * button's listener reads all of these fields on each click. Parse or calculation errors are
 * caught and shown as a required-fields message. Up navigation returns to the Area list.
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

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class Area_Cerchio extends SherlockActivity {
	TextView t_out;
	LinearLayout out_layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.area_cerchio);
		setTitle(getString(R.string.cerchio));
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		

		Calcolatore.ricaricaStringhe(this);

		t_raggio = (EditText) findViewById(R.id.ac_raggio_t);
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);

		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String risultato_a;
				try {
					// Float.parseFloat throws on an empty or non-numeric field, which lands in the
					// catch below. Any value it accepts, negative ones included, goes straight to
					// Calcolatore.
					float raggio = Float.parseFloat(t_raggio.getText()
							.toString());

					risultato_a = Calcolatore.areaCirconferenza(raggio);
					risultato.setText(getString(R.string.larea)
							+ " " + risultato_a);
					// raggio * raggio is multiplied before it joins the string. So a radius of 3
					// shows "3.0² * π = 3.0 * 3.0 * π = 9.0π = " followed by the calculator's
					// result.
					procedimento.setText(getString(R.string.procedimento_area_cerchio)
							+ "\n\n" + getString(R.string.in_questo_caso) + " " + raggio
							+ "\u00B2 * \u03C0 = " + raggio + " * " + raggio
							+ " * \u03C0 = " + raggio * raggio + 
							"\u03C0 = " + risultato_a);
					
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
					

				} catch (Exception e) {
					// Only the result text changes here; procedimento keeps whatever an earlier
					// successful click wrote.
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}

			}

		});
		// These are loaded after the listener is registered, which is enough because the listener
		// reads them only when clicked, after onCreate has finished.
		entrata_sinistra = AnimationUtils.loadAnimation(this,
				R.anim.push_left_in);
		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);

		out_layout = (LinearLayout) findViewById(R.id.layout_out);
		t_out = (TextView) findViewById(R.id.t_out);
		
	}

	EditText t_raggio;
	TextView risultato;
	TextView procedimento;
	Button calcola;
	Animation entrata_sinistra, entrata_destra;
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	if (item.getItemId() == android.R.id.home) {
			Intent activity = new Intent(this, Area.class)
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(activity);
		}
		return true;

	}
}
