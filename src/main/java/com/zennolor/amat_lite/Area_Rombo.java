/*
 * Rhombus-area screen. onCreate binds the side and height fields and the output views, then wires
 * the calculate button. Its listener parses both numbers, asks Calcolatore.areaRombo for the
 * result text, and fills in both the result and a worked explanation. Valid and invalid input both
 * reveal the output panel and replay the same two slide-in animations. The Up button goes back to
 * Area.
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

public class Area_Rombo extends SherlockActivity {

	TextView t_out;

	EditText t_lato;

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
		setContentView(R.layout.area_rombo);
		this.setTitle(getString(R.string.rombo));

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		Calcolatore.ricaricaStringhe(this);

		t_lato = (EditText) findViewById(R.id.arb_lato_t);

		t_altezza = (EditText) findViewById(R.id.arb_altezza_t);

		risultato = (TextView) findViewById(R.id.risultato);

		procedimento = (TextView) findViewById(R.id.procedimento);

		calcola = (Button) findViewById(R.id.calcola);

		// The listener reads out_layout, t_out and both animations only when clicked. A click
		// cannot arrive before onCreate returns, so these fields can be assigned after this
		// registration at the end of onCreate.
		calcola.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				float lato;

				float altezza;

				try {
					// Float.parseFloat trims surrounding spaces but needs a dot as the decimal
					// mark. An empty field or "2,5" throws NumberFormatException, and the catch
					// below turns that into the required-fields message.
					lato = Float.parseFloat(t_lato.getText().toString());
					altezza = Float.parseFloat(t_altezza.getText().toString());

					String risultato_a = Calcolatore.areaRombo(lato, altezza);

					risultato.setText(getString(R.string.larea) + " "
							+ risultato_a);

					// Floats print with a decimal part, so side 3 and height 4 show as "3.0 * 4.0
					// = " followed by the returned text.
					procedimento.setText(getString(R.string.procedimento_area_rombo)+ "\n\n" +getString(R.string.in_questo_caso)+" "+ lato + " * "+altezza+" = "+risultato_a );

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

		// Returns true for every item, so the event is reported as handled even when no case
		// matched.
		return true;
	}

}
