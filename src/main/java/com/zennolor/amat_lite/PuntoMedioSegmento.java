/*
 * Shows a screen that takes the endpoints of a segment, gets their midpoint from Calcolatore and
 * displays it with the steps that produce it. The calculate button's handler parses the four
 * coordinates, writes the result and a step-by-step formula, then reveals and animates the output
 * layout. Any failure shows the required-fields message instead. Up goes back to
 * AnaliticaGenerali.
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

public class PuntoMedioSegmento extends SherlockActivity {
	Button calcola;
	TextView risultato;
	TextView t_out;
	TextView procedimento;
	EditText t_x1, t_x2, t_y1, t_y2;
	Animation entrata_sinistra, entrata_destra;
	LinearLayout out_layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.puntomediosegmento);
		setTitle(getString(R.string.punto_medio_segmento));

		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// setting actionbar
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		Calcolatore.ricaricaStringhe(this);
		t_x1 = (EditText) findViewById(R.id.pmx1_t);
		t_x2 = (EditText) findViewById(R.id.pmx2_t);
		t_y1 = (EditText) findViewById(R.id.pmy1_t);
		t_y2 = (EditText) findViewById(R.id.pmy2_t);
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		calcola = (Button) findViewById(R.id.calcola);

		calcola.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					float x1 = Float.parseFloat(t_x1.getText().toString());
					float x2 = Float.parseFloat(t_x2.getText().toString());
					float y1 = Float.parseFloat(t_y1.getText().toString());
					float y2 = Float.parseFloat(t_y2.getText().toString());
					// The fields are parsed as x1, x2, y1, y2 but passed as (x1, y1, x2, y2), one
					// point after the other.
					String risultato_p = Calcolatore.puntoMedioSegmento(x1, y1, x2, y2);

					risultato.setText(getString(R.string.ilpuntomedio) + " " + risultato_p);
					// Each second coordinate's sign becomes the operator and its absolute value
					// the operand. For example, x1 = 1 and x2 = -3 prints (1.0 - 3.0) / 2, and the
					// next line shows -2.0 / 2 from the raw sum.
					procedimento.setText(getString(R.string.procedimento_punto_medio) + "\n\n" + getString(R.string.in_questo_caso) + "\nM( (" +  x1 +  ((x2 >= 0) ? (" + ") : (" - ")) + Math.abs(x2) +  ") / 2 ; (" +  y1 +  ((y2 >= 0) ? (" + ") : (" - "))  + Math.abs(y2) +  ") / 2 ) = \nM(" + (x1+x2) + " / 2 ; " + (y1+y2) +   " / 2 ) = \n" + risultato_p);
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				} catch (Exception e) {
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}

			}
		});
		// Read only by the click handler, so setting them after the listener is attached still
		// precedes any click.
		entrata_sinistra = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
		out_layout = (LinearLayout) PuntoMedioSegmento.this.findViewById(R.id.layout_out);
		t_out = (TextView) findViewById(R.id.t_out);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			// Up returns to AnaliticaGenerali, closing the activities above it in the task.
			Intent up = new Intent(this, AnaliticaGenerali.class);
			up.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(up);
			return true;
		}
		// Other menu items are reported as handled, with no action taken.
		return true;
	}

}
