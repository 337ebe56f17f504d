/*
 * Trapezoid-area screen with three inputs: minor base, major base and height. On a calculate click
 * all three are parsed and passed to Calcolatore.areaTrapezio. The returned text is shown with a
 * worked formula, and any exception shows the required-fields message instead. Either way the
 * output panel is revealed and animated in, and Up returns to Area.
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

public class Area_Trapezio extends SherlockActivity {

	TextView t_out;

	EditText t_basemin;

	EditText t_basemax;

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
		setContentView(R.layout.area_trapezio);
		this.setTitle(getString(R.string.trapezio));

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		Calcolatore.ricaricaStringhe(this);

		t_basemin = (EditText) findViewById(R.id.atr_basemin_t);

		t_basemax = (EditText) findViewById(R.id.atr_basemax_t);

		t_altezza = (EditText) findViewById(R.id.atr_altezza_t);

		risultato = (TextView) findViewById(R.id.risultato);

		procedimento = (TextView) findViewById(R.id.procedimento);

		calcola = (Button) findViewById(R.id.calcola);

		calcola.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				float basemin;

				float basemax;

				float altezza;

				try {
					// The parse order does not change the outcome. The first field that fails
					// jumps to the catch before any view has been written.
					altezza = Float.parseFloat(t_altezza.getText().toString());
					basemax = Float.parseFloat(t_basemax.getText().toString());
					basemin = Float.parseFloat(t_basemin.getText().toString());

					// The argument order is major base, minor base, height, which differs from the
					// field order above.
					String risultato_a = Calcolatore.areaTrapezio(basemax, basemin,
							altezza);

					risultato.setText(getString(R.string.larea) + " "
							+ risultato_a);

					// Example: minor base 2, major base 6 and height 4 print as "(6.0 + 2.0) * 4.0
					// / 2 = " followed by the returned text.
					procedimento.setText(getString(R.string.procedimento_area_trapezio)+ "\n\n" +getString(R.string.in_questo_caso)+" ("+ basemax + " + "+basemin+") * "+altezza+" / 2 = "+risultato_a );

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

		// These are loaded after the listener is set up. That works because the listener reads
		// these fields only when clicked, which happens after onCreate has finished.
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

		// Returns true for every item, so unmatched items are also reported as handled.
		return true;
	}

}
