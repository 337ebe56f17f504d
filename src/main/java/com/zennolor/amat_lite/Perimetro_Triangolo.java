/*
 * Shows a screen that reads three side lengths, asks Calcolatore for the triangle's perimeter and
 * displays it with a worked sum. onCreate binds the widgets and attaches a click handler to the
 * calculate button. The handler fills the result and procedure views, reveals the output layout
 * and animates it in. If any input or the calculation fails, it shows a required-fields message
 * instead. The Up action returns to the Perimetro screen.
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

public class Perimetro_Triangolo extends SherlockActivity {
	Button calcola;
	TextView risultato;
	TextView t_out;
	TextView procedimento;
	EditText t_lato1;
	EditText t_lato2;
	EditText t_lato3;
	Animation entrata_sinistra;
	Animation entrata_destra;
	LinearLayout out_layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.perimetro_triangolo);
		setTitle(getString(R.string.triangolo));
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// setting actionbar
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		Calcolatore.ricaricaStringhe(this);
		t_lato1 = (EditText) findViewById(R.id.t_lato1_t);
		t_lato2 = (EditText) findViewById(R.id.t_lato2_t);
		t_lato3 = (EditText) findViewById(R.id.t_lato3_t);
		risultato = (TextView) findViewById(R.id.p_t_risultato);
		procedimento = (TextView) findViewById(R.id.p_t_procedimento);
		calcola = (Button) findViewById(R.id.p_t_calcola);

		calcola.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					// Float.parseFloat throws NumberFormatException on an empty or non-numeric
					// field, which jumps to the catch below before any output text is changed.
					float lato1 = Float.parseFloat(t_lato1.getText().toString());
					float lato2 = Float.parseFloat(t_lato2.getText().toString());
					float lato3 = Float.parseFloat(t_lato3.getText().toString());
					String risultato_p = Calcolatore.perimetroTriangolo(lato1, lato2, lato3);

					risultato.setText(getString(R.string.ilperimetro) + " " + risultato_p);
					// Floats print with a decimal part, so sides 3, 4 and 5 appear as 3.0 + 4.0 +
					// 5.0 = followed by the string returned by Calcolatore.
					procedimento.setText(getString(R.string.procedimento_perimetro_triangolo)+ "\n\n" + getString(R.string.in_questo_caso)
							+ " " + lato1 + " + " + lato2 + " + " + lato3 + " = " + risultato_p);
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
		// These four fields are read only inside the click handler, so loading them after the
		// listener is attached still has them set before any click can run.
		entrata_sinistra = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
		out_layout = (LinearLayout) Perimetro_Triangolo.this.findViewById(R.id.layout_out);
		t_out = (TextView) findViewById(R.id.t_out);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			Intent up = new Intent(this, Perimetro.class);
			// CLEAR_TOP closes the activities above an existing Perimetro in the task instead of
			// stacking a new copy on top.
			up.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(up);
			return true;
		}
		// Every other menu item is also reported as handled, with no action taken.
		return true;
	}
}
