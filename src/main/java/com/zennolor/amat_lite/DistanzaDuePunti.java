/*
 * Activity that computes the distance between two points (x1, y1) and (x2, y2) entered in four
 * fields. It shows the value from Calcolatore.distanzaDuePunti and a worked derivation of d =
 * √((x2 - x1)² + (y2 - y1)²). The click listener parses every field, builds both texts and reveals
 * the output block with entry animations. Any exception during that work shows the required-fields
 * message instead. The views the listener needs are looked up at the end of onCreate, before any
 * click is possible. Home returns to AnaliticaGenerali.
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

public class DistanzaDuePunti extends SherlockActivity {

	EditText t_x1, t_y1, t_x2, t_y2;
	TextView risultato;
	TextView t_out;
	Button calcola;
	TextView procedimento;
	Animation entrata_sinistra, entrata_destra;
	LinearLayout out_layout;



	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.distanzaduepunti);

		setTitle(getString(R.string.distanza_due_punti));
		
		// nasconde la tastiera finché non si clicca sui campi di input
		this.getWindow().setSoftInputMode(
                LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		// abilito il tasto "Home"
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		// ridefinisco le stringhe
		Calcolatore.ricaricaStringhe(this);
		
		// The fields are looked up here and parsed below in the order x1, x2, y1, y2, while the
		// helper takes (x1, y1, x2, y2). Keep that mapping if either side changes.
		t_x1 = (EditText) findViewById(R.id.dpx1_t);
		t_x2 = (EditText) findViewById(R.id.dpx2_t);
		t_y1 = (EditText) findViewById(R.id.dpy1_t);
		t_y2 = (EditText) findViewById(R.id.dpy2_t);
		risultato = (TextView) findViewById(R.id.risultato);
		
		
		procedimento = (TextView) findViewById(R.id.procedimento);
		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) { 
				try {
					float x1 = Float.parseFloat(t_x1.getText().toString());
					float x2 = Float.parseFloat(t_x2.getText().toString());
					float y1 = Float.parseFloat(t_y1.getText().toString());
					float y2 = Float.parseFloat(t_y2.getText().toString());
					
					// The helper's string is shown as the final value. The intermediate steps
					// below are recomputed here in float, independently of the helper.
					String risultato_d = Calcolatore.distanzaDuePunti(x1,y1,x2,y2);
					risultato.setText(getString(R.string.ladistanza) + " " + risultato_d);
					// The sign of x1 and y1 is folded into the operator: a positive value prints
					// as "- |x|", and zero or a negative value prints as "+ |x|". For (1, 2) and
					// (4, 6) it reads "(4.0 - 1.0)² + (6.0 - 2.0)²", then "√( 9.0 + 16.0)", then
					// "√25.0 = ", followed by the helper's result.
					procedimento.setText(getString(R.string.procedimento_distanza_due_punti)
									+ "\n\n"
									+ getString(R.string.in_questo_caso)
									+ " d = √( ("
									+ x2 + ((x1 > 0) ? " - " : " + ") + Math.abs(x1)
									+ ")² + ("
									+ y2 + ((y1 > 0) ? " - " : " + ") + Math.abs(y1)
									+ ")² ) = \n √( "
									+ ((x2-x1)*(x2-x1))
									+ " + "
									+ ((y2-y1)*(y2-y1))
									+ ") = \n √"
									+ ((x2-x1)*(x2-x1) +(y2-y1)*(y2-y1))
									+ " = "
									+ risultato_d
									);
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				} catch (Exception e) {
					// A parse failure rewrites only risultato. The previous derivation stays in
					// procedimento.
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}

			}
		});

		// Safe to load after setOnClickListener, because clicks are delivered only after onCreate
		// completes.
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
            // CLEAR_TOP finishes the activities above an existing AnaliticaGenerali, this one
            // included, rather than stacking a new screen on top.
            Intent intent = new Intent(this, AnaliticaGenerali.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            break;
        }

        return true;
    }

}
