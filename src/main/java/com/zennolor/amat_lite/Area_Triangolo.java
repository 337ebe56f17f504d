/*
 * Triangle-area screen that reads base and height. onCreate binds the views and registers the
 * calculate listener. The listener parses both values, shows the text from
 * Calcolatore.areaTriangolo with a worked formula, and reveals the output panel with two slide-in
 * animations. Invalid input puts the required-fields message in that panel instead, and Up returns
 * to Area.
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

public class Area_Triangolo extends SherlockActivity {

	TextView t_out;

	EditText t_base;

	EditText t_altezza;

	TextView risultato;

	TextView procedimento;

	Button calcola;

	Animation entrata_sinistra;

	Animation entrata_destra;

	LinearLayout out_layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.area_triangolo);
		this.setTitle(getString(R.string.triangolo));

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		Calcolatore.ricaricaStringhe(this);

		t_base = (EditText) findViewById(R.id.at_base_t);

		t_altezza = (EditText) findViewById(R.id.at_altezza_t);

		risultato = (TextView) findViewById(R.id.risultato);

		procedimento = (TextView) findViewById(R.id.procedimento);

		calcola = (Button) findViewById(R.id.calcola);

		calcola.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				float base;

				float altezza;

				try {
					// Float.parseFloat trims whitespace and accepts forms such as "1e3". An empty
					// field or a comma decimal throws and lands in the catch.
					base = Float.parseFloat(t_base.getText().toString());
					altezza = Float.parseFloat(t_altezza.getText().toString());

					String risultato_a = Calcolatore.areaTriangolo(base, altezza);

					risultato.setText(getString(R.string.larea) + " "
							+ risultato_a);

					// Base 6 and height 4 appear as "6.0 * 4.0 / 2 = " followed by the returned
					// text. No arithmetic is done here, and only Calcolatore's text is shown as
					// the result.
					procedimento.setText(getString(R.string.procedimento_area_triangolo)+ "\n\n" +getString(R.string.in_questo_caso)+" "+ base + " * "+altezza+" / 2 = "+risultato_a );

					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);

				} catch (Exception e) {
					// The catch handles every Exception, so an error thrown inside Calcolatore
					// also shows the required-fields message.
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

		// Returns true for every item, even when no case matched.
		return true;
	}

}
