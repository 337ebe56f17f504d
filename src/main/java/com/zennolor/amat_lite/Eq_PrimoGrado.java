/*
 * Activity that solves ax + b = 0 for two coefficients typed by the user. It shows x from
 * Calcolatore.equazionePrimo and the step x = -b / a with the numbers substituted. A parse failure
 * shows the required-fields message instead. Home returns to the Equazioni list.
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

public class Eq_PrimoGrado extends SherlockActivity {

	EditText t_a, t_b;
	TextView risultato;
	TextView t_out;
	Button calcola;
	TextView procedimento;
	Animation entrata_sinistra, entrata_destra;
	LinearLayout out_layout;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.eq_primogrado);

		setTitle(getString(R.string.eq_primogrado));
		
		// nasconde la tastiera finché non si clicca sui campi di input
		this.getWindow().setSoftInputMode(
                LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		// abilito il tasto "Home"
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		// ridefinisco le stringhe
		Calcolatore.ricaricaStringhe(this);
		
		
		t_a = (EditText) findViewById(R.id.eq1_a_t);
		t_b = (EditText) findViewById(R.id.eq1_b_t);
		risultato = (TextView) findViewById(R.id.risultato);
		
	
		
		procedimento = (TextView) findViewById(R.id.procedimento);
		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) { 
				try {
					// Both fields must hold text that Float.parseFloat accepts. Empty or
					// non-numeric input throws and lands in the catch below.
					float a = Float.parseFloat(t_a.getText().toString());
					float b = Float.parseFloat(t_b.getText().toString());

					// This class does not check a = 0 itself. Whatever Calcolatore returns for it
					// is displayed unchanged.
					String risultato_e = Calcolatore.equazionePrimo(a, b);
					risultato.setText("x =\t " + risultato_e);
					// For a = 2 and b = 4 this prints "x = - 4.0 / 2.0 = " followed by the
					// helper's result. Here b is printed with its own sign after the fixed minus.
					procedimento.setText(getString(R.string.procedimento_equazione_primo)
									+ "\n\n"
									+ getString(R.string.in_questo_caso)
									+ " x = - " 
									+ b + " / "
									+ a + " = " 
									+ risultato_e 
									);
					// Makes the output block visible before starting the two slide-in animations,
					// so the animated views are on screen when they run.
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					
					t_out.startAnimation(entrata_sinistra);
				} catch (Exception e) {
					// Only the result line changes on failure. procedimento still shows the last
					// successful derivation.
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}

			}
		});

		// These fields are assigned after the listener is set. onClick reads them only on a click,
		// which always comes after onCreate.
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
            // FLAG_ACTIVITY_CLEAR_TOP returns to an existing Equazioni in the task and finishes
            // this activity instead of adding another list screen.
            Intent intent = new Intent(this, Equazioni.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            break;
        }

        return true;
    }
	
}
