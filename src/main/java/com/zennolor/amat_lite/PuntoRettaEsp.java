/*
 * Shows a screen that computes the distance from point (x, y) to the line given by m and q.
 * Calcolatore supplies the value, and the screen prints the formula d = (y - m·x - q)/±√(1 + m²)
 * with the numbers substituted in three stages. The calculate handler parses the four fields,
 * fills the result and procedure views and animates the output layout in. A parsing or calculation
 * failure shows the required-fields message instead. Up returns to AnaliticaRetta.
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

public class PuntoRettaEsp extends SherlockActivity {
	Button calcola;
	TextView risultato;
	TextView t_out;
	TextView procedimento;
	EditText t_m;
	EditText t_q;
	EditText t_x;
	EditText t_y;
	Animation entrata_sinistra;
	Animation entrata_destra;
	LinearLayout out_layout;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.punto_retta_esp);
		setTitle(getString(R.string.distanza_puntoretta_esp));

		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// setting actionbar
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		Calcolatore.ricaricaStringhe(this);
		t_m = (EditText) findViewById(R.id.punto_retta_esp_m_t);
		t_q = (EditText) findViewById(R.id.punto_retta_esp_q_t);
		t_x = (EditText) findViewById(R.id.punto_retta_esp_x_t);
		t_y = (EditText) findViewById(R.id.punto_retta_esp_y_t);
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		calcola = (Button) findViewById(R.id.calcola);

		calcola.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					float m = Float.parseFloat(t_m.getText().toString());
					float q = Float.parseFloat(t_q.getText().toString());
					float x = Float.parseFloat(t_x.getText().toString());
					float y = Float.parseFloat(t_y.getText().toString());
					String risultato_d = Calcolatore.distanzaPuntoRettaEsp(m, q, x, y);

					risultato.setText(getString(R.string.ladistanza) + " " + risultato_d);
					// Worked trace for m = 2, q = -1, x = 3, y = 4. The lines read (4.0 - 2.0*3.0
					// + 1.0)/±√( 1 + 2.0²), then (4.0 - 6.0 + 1.0)/±√(1 + 4.0), then -1.0/±√(5.0),
					// then the returned string.
					procedimento.setText(getString(R.string.procedimento_punto_retta_espl) + "\n\n" 
										+ getString(R.string.in_questo_caso) 
										+ "d = (" + y + " - " + m + "*" + x + ((q >= 0) ? (" - " + q) : (" + " + (q * -1))) + ")/±√( 1 + "+ m + "²)" +
										"\nd = (" + y + ((m * x >= 0) ? (" - "+(m * x)) : (" + "+(m * x *-1))) + ((q >= 0) ? (" - " + q) : (" + " + (q * -1))) + ")/±√(1 + " + m*m + ")" +
										"\nd = " + (y - m *x - q) + "/±√(" + (1 + m * m) + ")" +
										"\nd = "+ risultato_d);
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
		// Read only by the click handler, so loading them after the listener is attached still
		// precedes any click.
		entrata_sinistra = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
		out_layout = (LinearLayout) PuntoRettaEsp.this.findViewById(R.id.layout_out);
		t_out = (TextView) findViewById(R.id.t_out);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			// Up returns to AnaliticaRetta, closing the activities above it in the task.
			Intent up = new Intent(this, AnaliticaRetta.class);
			up.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(up);
			return true;
		}
		// Other menu items are reported as handled, with no action taken.
		return true;
	}
}
