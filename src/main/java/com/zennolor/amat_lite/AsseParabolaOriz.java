/*
 * Screen for the axis of a parabola from coefficients a and b. The calculate listener parses both,
 * takes the result text from Calcolatore.asseParabolaAsc, and shows it with a two-step explanation
 * built from -b and 2a. Invalid input shows the required-fields message. Both paths reveal the
 * output panel with slide-in animations, and Up returns to AnaliticaParabola rather than Area.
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

public class AsseParabolaOriz extends SherlockActivity {

	TextView t_out;

	EditText t_a;
	EditText t_b;

	TextView risultato;

	TextView procedimento;

	Button calcola;

	Animation entrata_sinistra;

	Animation entrata_destra;

	LinearLayout out_layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.asse_parabola_oriz);
		
		t_a = (EditText) findViewById(R.id.asse_parabola_oriz_a_t);
		t_b = (EditText) findViewById(R.id.asse_parabola_oriz_b_t);
		
		this.setTitle(getString(R.string.asse_parabola_oriz));
		
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Calcolatore.ricaricaStringhe(this);

		
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);

		calcola = (Button) findViewById(R.id.calcola);

		calcola.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				float a;
				float b;

				try {
					// An empty field or a comma decimal makes parseFloat throw, so control goes to
					// the catch before any view changes.
					a = Float.parseFloat(t_a.getText().toString());
					b = Float.parseFloat(t_b.getText().toString());

					
					String risultato_p = Calcolatore.asseParabolaAsc(a, b);

					risultato.setText(getString(R.string.lasse) + " "
							+ risultato_p);

					// The ternary builds the text of -b: b = 3 gives "-3.0", and b = -2 gives 2.0
					// with no sign. With a = 1 and b = 3 the lines read "y = -3.0/2*1.0" and "y =
					// -3.0/2.0", followed by the returned text. The number -b/(2a) is never
					// computed here, so a = 0 only affects the text.
					procedimento.setText(getString(R.string.procedimento_asse_parabola_oriz)+ "\n\n" +getString(R.string.in_questo_caso)+"y = "+(b>=0 ? "-"+b : -b)+"/2*"+a+ "\ny = "+(-b)+"/"+(2*a)+"\n"+risultato_p );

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

		entrata_destra = AnimationUtils.loadAnimation(this,
				R.anim.push_right_in);

		out_layout = (LinearLayout) findViewById(R.id.layout_out);

		t_out = (TextView) findViewById(R.id.t_out);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:

			// Up targets AnaliticaParabola, and CLEAR_TOP finishes the activities above an
			// existing instance of it in the task.
			Intent intent = new Intent(this, AnaliticaParabola.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

			break;

		default:

			break;

		}

		// Returns true for every item, so the event counts as handled even without a matching
		// case.
		return true;
	}

}
