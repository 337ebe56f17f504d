/*
 * Checks whether the lines ax + by + c = 0 and a'x + b'y + c' = 0 are perpendicular. When calcola
 * is pressed, the coefficients are parsed and Calcolatore.sonoPerpendicolariImp returns the
 * verdict text. The screen shows that verdict, plus the computed a·a' + b·b' as the worked step.
 * The result panel is then made visible and slid in by two animations; unparseable input shows the
 * required-fields message instead. Up returns to AnaliticaRetta.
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

/**
 * Screen that checks whether the lines ax + by + c = 0 and a'x + b'y + c' = 0 are perpendicular,
 * using Calcolatore.sonoPerpendicolariImp.
 */
public class SonoPerpendicolariImp extends SherlockActivity {
	
	// widget

	// textview

	TextView risultato; // risultato numerico
	TextView procedimento; // procedimento
	TextView t_out; // testo dei risultati

	/**
	 * Result panel, made visible on every press of calcola, whether parsing succeeds or not.
	 */
	LinearLayout out_layout;
	// textedit

	EditText t_a;
	/**
	 * Only a, b, a' and b' are read. The constant terms c and c' play no part in the test a·a' +
	 * b·b' = 0.
	 */
	EditText t_b;
	EditText t_a1;
	EditText t_b1;

	// button

	Button calcola;

	// animazioni

	Animation entrata_sinistra; // elementi in entrata da sinistra
	Animation entrata_destra;
	/**
	 * Views are looked up only after setContentView, because findViewById searches the layout set
	 * there.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.sono_perpendicolari_imp);
		
		setTitle(getString(R.string.sono_perpendicolari_imp));
		// Keeps the soft keyboard hidden when the screen opens, until a field is touched.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		Calcolatore.ricaricaStringhe(this);
		
		// imposto gli elementi
		
		t_a = (EditText) findViewById(R.id.sono_perpendicolari_imp_a_t);
		t_b = (EditText) findViewById(R.id.sono_perpendicolari_imp_b_t);
		t_a1 = (EditText) findViewById(R.id.sono_perpendicolari_imp_a1_t);
		t_b1 = (EditText) findViewById(R.id.sono_perpendicolari_imp_b1_t);
		
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		// tutto il resto
		
		
		calcola = (Button) findViewById(R.id.calcola);
		
		// The listener uses out_layout, t_out and both animations, which are assigned only at the
		// end of onCreate. This works because no click can arrive before onCreate returns, but
		// those assignments must stay inside onCreate.
		calcola.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A blank or non-numeric coefficient makes parseFloat throw, and the catch shows the
				// required-fields message.
				try {
				float a = Float.parseFloat(t_a.getText().toString());
				float b = Float.parseFloat(t_b.getText().toString());
				float a1 = Float.parseFloat(t_a1.getText().toString());
				float b1 = Float.parseFloat(t_b1.getText().toString());
				
				
				String risultato_s = Calcolatore.sonoPerpendicolariImp(a,b,a1,b1);
				risultato.setText(risultato_s);
				// The worked step is a·a' + b·b', followed by the verdict.
				procedimento.setText(getString(R.string.procedimento_perpendicolari_imp)+"\n\n"+getString(R.string.in_questo_caso)+a+" * "+a1+" + "+b+" * "+b1+" = "+(a*a1+b*b1)+"\n"+risultato_s);
				// Both texts are set before the panel is shown and animated, in this branch and in
				// the catch.
				out_layout.setVisibility(View.VISIBLE);
				risultato.startAnimation(entrata_destra);
				t_out.startAnimation(entrata_sinistra);
				} catch (Exception e) {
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
            // Up starts AnaliticaRetta with FLAG_ACTIVITY_CLEAR_TOP, which brings that menu
            // forward and closes this screen.
            startActivity(new Intent(this, AnaliticaRetta.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

        // Returns true for every item, so all menu events count as handled.
        return true;
    }
}
