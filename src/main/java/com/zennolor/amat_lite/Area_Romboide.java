/*
 * Rhomboid-area screen. onCreate binds the base and height fields and the output views. On a
 * calculate click, the listener parses both numbers, gets the area text from
 * Calcolatore.areaRomboide, and writes it along with a worked explanation. On any exception it
 * shows the required-fields message instead. Every outcome makes the output panel visible,
 * animating the result in from the right and the label from the left.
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

public class Area_Romboide extends SherlockActivity {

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
		setContentView(R.layout.area_romboide);
		this.setTitle(getString(R.string.romboide));
		
		
		// Keeps the soft keyboard hidden when the screen first opens, until the user taps a field.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		Calcolatore.ricaricaStringhe(this);

		t_base = (EditText) findViewById(R.id.arbd_base_t);

		t_altezza = (EditText) findViewById(R.id.arbd_altezza_t);

		risultato = (TextView) findViewById(R.id.risultato);

		procedimento = (TextView) findViewById(R.id.procedimento);

		calcola = (Button) findViewById(R.id.calcola);

		calcola.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				float base;

				float altezza;

				try {
					// An empty or non-numeric field throws here, before any view is changed, so
					// nothing from the success path is written.
					base = Float.parseFloat(t_base.getText().toString());
					altezza = Float.parseFloat(t_altezza.getText().toString());

					String risultato_a = Calcolatore.areaRomboide(base, altezza);

					risultato.setText(getString(R.string.larea) + " "
							+ risultato_a);

					// The explanation uses the rectangle procedure text and then substitutes the
					// values. Base 5 and height 2 give "5.0 * 2.0 = " followed by the returned
					// area.
					procedimento.setText(getString(R.string.procedimento_area_rettangolo)+ "\n\n" +getString(R.string.in_questo_caso)+" "+ base + " * "+altezza+" = "+risultato_a );

					// The panel is made visible on each click, and nothing in this class hides it
					// again, so it stays shown after the first click.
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
			// CLEAR_TOP finishes the activities above an existing Area in the task, so Up returns
			// to it rather than stacking another Area over this screen.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

			break;

		default:

			break;

		}

		return true;
	}

}
