/*
 * Computes the distance from a point (x, y) to a line written as a·x + b·y + c = 0, and shows both
 * the number and the worked steps. onCreate binds the five input fields and the output views, then
 * sets a click handler on the compute button. The handler parses the fields and gets the number
 * from Calcolatore.distanzaPuntoRettaImp. It builds the step text itself from the same floats. A
 * parse failure shows a required-fields message instead, and in both cases the output panel is
 * made visible and animated in.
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

public class PuntoRettaImpl extends SherlockActivity {

	// widget

		// textview

	TextView risultato; // risultato numerico
	TextView procedimento; // procedimento
	TextView t_out; // testo dei risultati
	
	LinearLayout out_layout;
		// textedit
	
	EditText t_a;
	EditText t_b;
	EditText t_c;
	EditText t_x;
	EditText t_y;

		// button
	
	Button calcola;
	
	// animazioni
	
	Animation entrata_sinistra; // elementi in entrata da sinistra
	Animation entrata_destra;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.punto_retta_impl);
		
		setTitle(getString(R.string.distanza_puntoretta_imp));
		// Keeps the soft keyboard hidden when the screen first opens, so the form is not covered
		// until a field is tapped.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		Calcolatore.ricaricaStringhe(this);
		
		// imposto gli elementi
		
		t_a = (EditText) findViewById(R.id.punto_retta_imp_a_t);
		t_b = (EditText) findViewById(R.id.punto_retta_imp_b_t);
		t_c = (EditText) findViewById(R.id.punto_retta_imp_c_t);
		
		t_x = (EditText) findViewById(R.id.punto_retta_imp_x_t);
		t_y = (EditText) findViewById(R.id.punto_retta_imp_y_t);
		
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		
		// tutto il resto
		
		
		calcola = (Button) findViewById(R.id.calcola);
		
		// The handler uses out_layout, t_out and both animations, which are only assigned at the
		// end of onCreate; this works because a click is delivered on the main thread only after
		// onCreate has returned.
		calcola.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Float.parseFloat throws NumberFormatException on an empty or non-numeric field,
				// and the catch below turns that into the required-fields message.
				try {
				float a = Float.parseFloat(t_a.getText().toString());
				float b = Float.parseFloat(t_b.getText().toString());
				float c = Float.parseFloat(t_c.getText().toString());
				float x = Float.parseFloat(t_x.getText().toString());
				float y = Float.parseFloat(t_y.getText().toString());
				
				String risultato_d = Calcolatore.distanzaPuntoRettaImp(a, b, c, x, y);
				risultato.setText(getString(R.string.ladistanza)+ " " + risultato_d);
				
				// Each signed term is printed as an explicit operator plus its absolute value.
				// With a=3, b=-4, c=5, x=1, y=2 the lines read d = (3.0*1.0 - 4.0*2.0 +
				// 5.0)/±√(3.0² + -4.0²), then d = (3.0 - 8.0 + 5.0)/±√(9.0 + 16.0), then d =
				// 0.0/±√(25.0), and last the calculator's string.
				procedimento.setText(getString(R.string.procedimento_punto_retta_impl)+"\n\n"+getString(R.string.in_questo_caso)+"d = ("+a+"*"+x+(b>=0?" + "+b:" - "+(-b))+"*"+y+(c>=0?" + "+c:" - "+(-c))+")/±√("+a+"² + "+b+"²)"+"\n"+"d = ("+(a*x)+(b*y>=0?" + "+(b*y):" - "+(-(b*y)))+(c>=0?" + "+c:" - "+(-c))+")/±√("+(a*a)+" + "+(b*b)+")"+"\n"+"d = "+(a*x+b*y+c)+"/±√("+(a*a+b*b)+")"+"\n"+"d = "+risultato_d);
				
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
        
        // With FLAG_ACTIVITY_CLEAR_TOP, the activities above an existing AnaliticaRetta in the
        // task, this one included, are closed rather than a new copy being stacked on top.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, AnaliticaRetta.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

        // Returning true marks every menu selection as handled, including items other than Up.
        return true;
    }
}
