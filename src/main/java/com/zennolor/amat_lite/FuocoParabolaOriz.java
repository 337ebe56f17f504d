/*
 * Reads coefficients a, b and c, asks Calcolatore.fuocoParabolaAsc for the focus as text, and
 * shows it along with a worked explanation built here from the same numbers. The explanation
 * writes the focus as F((1 + 4ac − b²)/4a; −b/2a), first with the typed values substituted and
 * then with each part evaluated. Any failure while parsing or computing shows the required-fields
 * message instead. Both paths reveal the output area and replay its entry animations.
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

public class FuocoParabolaOriz extends SherlockActivity {
	
	EditText t_a;
	EditText t_b;
	EditText t_c;
	
	Button calcola;
	
	TextView risultato;
	TextView procedimento;
	
	LinearLayout out_layout;
	TextView t_out;
	
	Animation entrata_sinistra;
	Animation entrata_destra;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fuoco_parabola_oriz);
		setTitle(getString(R.string.fuoco_parabola_oriz));
		// Keeps the soft keyboard hidden when the screen opens, until the user taps a field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Calcolatore.ricaricaStringhe(this);
		t_a = (EditText) findViewById(R.id.fuoco_parabola_oriz_a_t);
		t_b = (EditText) findViewById(R.id.fuoco_parabola_oriz_b_t);
		t_c = (EditText) findViewById(R.id.fuoco_parabola_oriz_c_t);
		
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		
		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				try{
					// Float.parseFloat throws NumberFormatException on empty or non-numeric text,
					// which lands in the catch below, so a blank field gives the required-fields
					// message rather than a crash.
					float a = Float.parseFloat(t_a.getText().toString());
					float b = Float.parseFloat(t_b.getText().toString());
					float c = Float.parseFloat(t_c.getText().toString());
					String risultato_p = Calcolatore.fuocoParabolaAsc(a,b,c);
					risultato.setText(getString(R.string.ilfuoco) + " " + risultato_p);
					// With a=1, b=2, c=3, the evaluated line reads F(9.0/4.0; -2.0/2.0), since
					// 1+12−4=9 and floats print with ".0". The ternary prints b with a leading
					// minus when b ≥ 0 and −b otherwise, so b=0 shows -0.0 and b=−3 shows 3.0.
					procedimento.setText(getString(R.string.procedimento_fuoco_parabola_oriz) + "\n\n" + getString(R.string.in_questo_caso) + "F((1 + 4*" + a + "*" + c + " - " + b + "\u00B2)/4*" + a + "; " + (b >=0 ? "-" + b : -b) + "/2*" + a + ")\nF(" + (1 + 4*a*c - b*b) + "/" + (4*a) + "; " + (-b) + "/" + (2*a) + ")\n" + risultato_p);
					// out_layout and t_out are assigned only after this listener is set, which
					// works because clicks arrive after onCreate has finished.
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}
				catch(Exception gestita){
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}
			}
		});
		entrata_sinistra = AnimationUtils.loadAnimation(this,R.anim.push_left_in);
		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
		out_layout = (LinearLayout) findViewById(R.id.layout_out);
		t_out = (TextView) findViewById(R.id.t_out);
	}
	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
        if ( item.getItemId() == android.R.id.home ) {
             // Up returns to AnaliticaParabola with CLEAR_TOP; every item returns true.
             startActivity( new Intent( this, AnaliticaParabola.class ).setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP ) );
        }
        return true;
    }
	
}
