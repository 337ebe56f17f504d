/*
 * Sphere surface-area screen that takes a single radius. The calculate listener parses it, gets
 * the area text from Calcolatore.areaSfera, and prints it with an explanation that also shows the
 * intermediate 4·r² value. It then reveals the output panel with two slide-in animations.
 * Unparseable input shows the required-fields message in the same panel, and Up returns to Area.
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

public class Area_Sfera extends SherlockActivity {

	TextView t_out;

	EditText t_raggio;

	TextView risultato;

	TextView procedimento;

	Button calcola;

	Animation entrata_sinistra;

	Animation entrata_destra;

	LinearLayout out_layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.area_sfera);
		this.setTitle(getString(R.string.sfera));

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		Calcolatore.ricaricaStringhe(this);

		t_raggio = (EditText) findViewById(R.id.as_raggio_t);

		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);

		calcola = (Button) findViewById(R.id.calcola);

		calcola.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				float raggio;

				try {
					// An empty field or text such as "abc" makes parseFloat throw. "NaN" and
					// "Infinity" parse without error and are passed on to Calcolatore.
					raggio = Float.parseFloat(t_raggio.getText().toString());

					// Example: radius 2 makes the explanation read "4 * 2.0² * π = 16.0π = "
					// followed by the returned text. Because 4*raggio*raggio is float math, a
					// radius of 1e5 prints as 4.0E10 and one of 1e20 prints as Infinity.
					String risultato_a = Calcolatore.areaSfera(raggio);

					risultato.setText(getString(R.string.larea) + " "
							+ risultato_a);

					// The middle term 4*r² is computed here, separately from Calcolatore's result
					// string.
					procedimento.setText(getString(R.string.procedimento_area_sfera)+ "\n\n" +getString(R.string.in_questo_caso)+" 4 * "+ raggio + "\u00B2 * \u03C0 = "+4*raggio*raggio+"\u03C0 = "+risultato_a );

					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);

				} catch (Exception e) {
					// The catch takes every Exception, so a failure inside Calcolatore also ends
					// up showing the required-fields message.
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}

			}
		});

		entrata_sinistra = AnimationUtils.loadAnimation(this,
				R.anim.push_left_in);

		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);

		out_layout = (LinearLayout) findViewById(R.id.layout_out);

		t_out = (TextView) findViewById(R.id.t_out);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:

			Intent intent = new Intent(this, Area.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

			break;

		default:

			break;

		}

		// Returns true for every item, including ones no case handles.
		return true;
	}

}
