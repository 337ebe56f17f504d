/*
 * Activity that solves the quadratic ax² + bx + c = 0 for three coefficients. It shows
 * Calcolatore.equazioneSecondo's result and a three-step derivation of the formula x = (-b ± √(b²
 * - 4ac)) / 2a. Views used by the click listener are assigned at the end of onCreate, before any
 * click can be delivered. Any exception while parsing shows the required-fields message. Home
 * returns to Equazioni.
 */
package com.zennolor.amat_lite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class Eq_SecondoGrado extends SherlockActivity {

	EditText t_a, t_b, t_c;
	TextView risultato;
	TextView t_out;
	Button calcola;
	TextView procedimento;
	Animation entrata_sinistra, entrata_destra;
	LinearLayout out_layout;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.eq_secondogrado);

		setTitle(getString(R.string.eq_secondogrado));
		
		// nasconde la tastiera finché non si clicca sui campi di input
		this.getWindow().setSoftInputMode(
                LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		// abilito il tasto "Home"
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		// ridefinisco le stringhe
		Calcolatore.ricaricaStringhe(this);
		
		
		t_a = (EditText) findViewById(R.id.eq2_a_t);
		t_b = (EditText) findViewById(R.id.eq2_b_t);
		t_c = (EditText) findViewById(R.id.eq2_c_t);
		risultato = (TextView) findViewById(R.id.risultato);
	
		
		procedimento = (TextView) findViewById(R.id.procedimento);
		calcola = (Button) findViewById(R.id.calcola);
		
		calcola.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) { 
				try {
					// Every coefficient must parse. Float.parseFloat throws on empty text, which
					// sends control to the catch.
					float a = Float.parseFloat(t_a.getText().toString());
					float b = Float.parseFloat(t_b.getText().toString());
					float c = Float.parseFloat(t_c.getText().toString());

					// The helper's string is shown alone, with no prefix, so its wording is the
					// whole visible result.
					String risultato_e = Calcolatore.equazioneSecondo(a, b, c);
					risultato.setText(risultato_e);
					// -b is printed with its sign worked out: b ≥ 0 prints "-b", and a negative b
					// prints "+|b|". The -4ac term likewise prints as " + " when positive and " -
					// " otherwise. For a=1, b=-3, c=2 it reads "( +3.0 ± √( -3.0² - 4 * 1.0 * 2.0
					// ) ) / (2 * 1.0)", then "( +3.0 ± √( 9.0 - 8.0) ) / 2.0", then "( +3.0 ± √1.0
					// ) / 2.0".
					procedimento.setText(getString(R.string.procedimento_equazione_secondo)
									+ "\n\n"
									+ getString(R.string.in_questo_caso)
									+ " \nx = ( " 
									+ (b >= 0 ? "-" : "+") + (b>= 0 ? b : -b) 
									+ " ± √( "
									+ b + "² - 4 * "
									+ a + " * " 
									+ c + " ) ) / (2 * "
									+ a + ")"
									+ " = \n"
									+ " ( " 
									+ (b >= 0 ? "-" : "+") + (b>= 0 ? b : -b) 
									+ " ± √( "
									+ b*b + (-4*a*c > 0 ? " + " : " - ")
									+ (-4*a*c > 0 ? (-4*a*c) : (4*a*c))
									+ ") ) / "
									+ 2*a
									+ " = \n"
									+ "( " 
									+ (b >= 0 ? "-" : "+") + (b >= 0 ? b : -b) 
									+ " ± √"
									+ (b*b -4*a*c) 
									+ " ) / "
									+ 2*a 
									+ " = \n"
									+ risultato_e
									);
					// The success and failure branches both end with these same three steps that
					// reveal and animate the output.
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				} catch (Exception e) {
					// Only risultato is replaced here. The last successful derivation stays
					// visible below it.
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}

			}
		});

		// Animations are loaded after the listener is attached. They are ready by the time any
		// click arrives, because clicks come only after onCreate returns.
		entrata_sinistra = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);

		out_layout = (LinearLayout) findViewById(R.id.layout_out);
		t_out = (TextView) findViewById(R.id.t_out);
		
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // Bottone "HOME"
        case android.R.id.home:
            // CLEAR_TOP brings back an existing Equazioni and finishes the activities above it,
            // this one included.
            Intent intent = new Intent(this, Equazioni.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            break;
        }

        return true;
    }
	
}
