/*
 * Activity that writes the family of lines through a centre point (x1, y1) as y - y1 = m(x - x1).
 * It takes the expanded form from Calcolatore.fascioPunto and prints a derivation with the
 * coordinates substituted. The click listener parses both coordinates, fills both texts and
 * reveals the output block with entry animations. Any exception shows the required-fields message
 * instead. Home returns to AnaliticaRetta.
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

public class FascioDaCentro extends SherlockActivity {

	EditText t_x1, t_y1;
	TextView risultato;
	TextView t_out;
	Button calcola;
	TextView procedimento;
	Animation entrata_sinistra, entrata_destra;
	LinearLayout out_layout;



	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fascio_da_centro);

		setTitle(getString(R.string.fascio_dal_centro));
		
		// nasconde la tastiera finché non si clicca sui campi di input
		this.getWindow().setSoftInputMode(
                LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		// abilito il tasto "Home"
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		// ridefinisco le stringhe
		Calcolatore.ricaricaStringhe(this);
		
		t_x1 = (EditText) findViewById(R.id.fascio_centro_x1_t);
		t_y1 = (EditText) findViewById(R.id.fascio_centro_y1_t);
		risultato = (TextView) findViewById(R.id.risultato);
		
		procedimento = (TextView) findViewById(R.id.procedimento);
		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) { 
				try {
					// Both coordinates must parse as floats. Empty or malformed text throws and is
					// handled by the catch.
					float x1 = Float.parseFloat(t_x1.getText().toString()); 
					float y1 = Float.parseFloat(t_y1.getText().toString()); 
					
					// The helper's string is appended both to the headline result and to the last
					// line of the derivation.
					String risultato_f = Calcolatore.fascioPunto(x1, y1);
					risultato.setText(getString(R.string.ilfascio) + "\n" + risultato_f);
					// Each coordinate's sign is folded into the operator, so a negative value
					// never prints as "- -". For x1 = 2 and y1 = -3 it reads "y + 3.0 = m * ( x -
					// 2.0 )", then "y = mx  - 2.0m - 3.0". In the expanded line -x1·m is printed
					// with x1's opposite sign and +y1 with y1's own sign.
					procedimento.setText(getString(R.string.procedimento_fascio_centro)
									+ "\n\n"
									+ getString(R.string.in_questo_caso)
									+ " y "
									+ ((y1 >= 0) ? ("- " + y1) : ("+ " + (-y1)))
									+ " = " 
									+ "m * ( x "
									+ ((x1 >= 0) ? ("- " + x1) : ("+ " + (-x1))) 
									+ " )\ny = mx "
									+ ((x1 >= 0) ? (" - " + x1) : (" + " + (-x1)))
									+ "m"
									+ ((y1 >= 0) ? (" + " + y1) : (" - " + (-y1)))
									+ "\n" + risultato_f
									);
					// Shows the output block, then starts the right and left slide-ins on the
					// result and on the t_out label.
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				} catch (Exception e) {
					// On failure only risultato changes. procedimento keeps what the last
					// successful run wrote.
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}

			}
		});

		// Loaded after the listener is registered. That works because onClick runs only after
		// onCreate has returned.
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
            // CLEAR_TOP goes back to an existing AnaliticaRetta and finishes this activity instead
            // of stacking a new screen.
            Intent intent = new Intent(this, AnaliticaRetta.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            break;
        }

        return true;
    }
	

}
