/*
 * Computes the vertex of the parabola y = ax² + bx + c. When calcola is pressed, the three
 * coefficients are parsed and Calcolatore.verticeParabolaOrd returns the vertex text shown in
 * risultato. procedimento shows the symbolic formula, the substituted values and that same text. A
 * parse failure or any other exception puts the required-fields message in risultato instead. Up
 * returns to AnaliticaParabola.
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
 * Vertex of a parabola with a vertical axis, y = ax² + bx + c, from the coefficients a, b and c.
 */
public class VerticeParabolaVert extends SherlockActivity {
	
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
		setContentView(R.layout.vertice_parabola_vert);
		setTitle(getString(R.string.vertice_parabola_vert));
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Calcolatore.ricaricaStringhe(this);
		t_a = (EditText) findViewById(R.id.vertice_parabola_vert_a_t);
		t_b = (EditText) findViewById(R.id.vertice_parabola_vert_b_t);
		t_c = (EditText) findViewById(R.id.vertice_parabola_vert_c_t);
		
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		
		calcola = (Button) findViewById(R.id.calcola);
		// The listener relies on out_layout, t_out and the two animations, which are assigned at
		// the end of onCreate, before any click can arrive.
		calcola.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				try{
					float a = Float.parseFloat(t_a.getText().toString());
					float b = Float.parseFloat(t_b.getText().toString());
					float c = Float.parseFloat(t_c.getText().toString());
					// The vertex string from Calcolatore goes into risultato and also ends
					// procedimento, so both views show the same vertex.
					String risultato_p = Calcolatore.verticeParabolaOrd(a,b,c);
					// In the following step text, the ternary yields a String when b >= 0 and the
					// float -b otherwise, so no "--" appears: b = -2 prints 2.0. The second line
					// shows the evaluated numerator and denominator apart, not divided.
					risultato.setText(getString(R.string.ilvertice) + " " + risultato_p);
					// Steps: V(−b/2a; −(b²−4ac)/4a). With a=1, b=2, c=3 this gives V(-2.0/2.0;
					// 8.0/4.0).
					procedimento.setText(getString(R.string.procedimento_vertice_parabola_vert) + "\n\n" + getString(R.string.in_questo_caso) + "V(" + (b >=0 ? "-" + b : -b) + "/2*" + a + "; -(" + b + "\u00B2 - 4*" + a + "*" + c + ")/4*" + a + ")\nV(" + (-b) + "/" + (2*a) + "; " + (-(b*b - 4*a*c)) + "/" + (4*a) + ")\n" + risultato_p);
					// Both views are filled before the panel is shown, in this branch and in the
					// catch.
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}
				catch(Exception gestita){
					// Any exception replaces only risultato, so procedimento keeps the text from
					// an earlier successful press.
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
             // Up starts AnaliticaParabola with FLAG_ACTIVITY_CLEAR_TOP, which reuses that menu
             // and closes this screen.
             startActivity( new Intent( this, AnaliticaParabola.class ).setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP ) );
        }
        return true;
    }
}
