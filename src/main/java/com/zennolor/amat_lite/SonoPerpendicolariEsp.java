/*
 * Takes two slopes m1 and m2, hands them to Calcolatore.sonoPerpendicolariEsp and shows the string
 * it returns. onCreate binds the slope fields and output views, then registers a handler on the
 * compute button. The handler shows that string as the result and appends it to the fixed
 * explanation in the procedure view. A field that does not parse as a float shows the
 * required-fields message, and in both cases the output panel becomes visible with its entry
 * animations. Up navigation goes back to AnaliticaRetta.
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

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class SonoPerpendicolariEsp extends SherlockActivity {
	
	// widget

	// textview

	TextView risultato; // risultato numerico
	TextView procedimento; // procedimento
	TextView t_out; // testo dei risultati

	LinearLayout out_layout;
	// textedit

	EditText t_m1;
	EditText t_m2;

	// button

	Button calcola;

	// animazioni

	Animation entrata_sinistra; // elementi in entrata da sinistra
	Animation entrata_destra;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.sono_perpendicolari_esp);
		
		setTitle(getString(R.string.sono_perpendicolari_esp));
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		Calcolatore.ricaricaStringhe(this);
		
		// imposto gli elementi
		
		t_m1 = (EditText) findViewById(R.id.sono_perpendicolari_esp_m1_t);
		t_m2 = (EditText) findViewById(R.id.sono_perpendicolari_esp_m2_t);
		
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		// tutto il resto
		
		
		calcola = (Button) findViewById(R.id.calcola);
		
		// out_layout, t_out and both animations are assigned after this call; the handler still
		// finds them set because a click is handled only once onCreate has returned.
		calcola.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
				// An empty or non-numeric field makes parseFloat throw, so neither Calcolatore nor
				// the procedure text is reached and the catch runs instead.
				float m1 = Float.parseFloat(t_m1.getText().toString());
				float m2 = Float.parseFloat(t_m2.getText().toString());
				
				
				String risultato_s = Calcolatore.sonoPerpendicolariEsp(m1,m2);
				risultato.setText(risultato_s);
				// The same result string closes the procedure text, so the explanation always ends
				// with the outcome for these two slopes.
				procedimento.setText(getString(R.string.procedimento_perpendicolari_esp)+"\n\n"+getString(R.string.in_questo_caso)+risultato_s);
				out_layout.setVisibility(View.VISIBLE);
				risultato.startAnimation(entrata_destra);
				t_out.startAnimation(entrata_sinistra);
				} catch (Exception e) {
					// The previous procedure text is left in place here; only the result line
					// switches to the required-fields message.
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}

			}});
		
		// animazioni
		
		entrata_sinistra = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);		
		out_layout = (LinearLayout) findViewById(R.id.layout_out);
		t_out = (TextView) findViewById(R.id.t_out);
		
	}
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
        if (item.getItemId() == android.R.id.home) {
            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing AnaliticaRetta in
            // the task, this one included, instead of stacking a new copy.
            startActivity(new Intent(this, AnaliticaRetta.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

        return true;
    }
}
