/*
 * Finds the line through two points (x1, y1) and (x2, y2) and shows it with a worked derivation.
 * onCreate binds the four coordinate fields and the output views and wires the compute button. Its
 * handler parses the coordinates, asks Calcolatore for the line equation and for the slope as
 * strings, and composes the steps from the slope formula to the point-slope form. A parse failure
 * shows the required-fields message, and either way the output panel is shown with its entry
 * animations. The Up button returns to AnaliticaRetta.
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

public class RettaDuePunti extends SherlockActivity {

	// widget

		// textview

	TextView risultato; // risultato numerico
	TextView procedimento; // procedimento
	TextView t_out; // testo dei risultati
	
	LinearLayout out_layout;
		// textedit
	
	EditText t_x1;
	EditText t_x2;
	EditText t_y1;
	EditText t_y2;

		// button
	
	Button calcola;
	
	// animazioni
	
	Animation entrata_sinistra; // elementi in entrata da sinistra
	Animation entrata_destra;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		

		super.onCreate(savedInstanceState);
		setContentView(R.layout.retta_duepunti);
		
		setTitle(getString(R.string.retta_dp));
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		Calcolatore.ricaricaStringhe(this);
		
		// imposto gli elementi
		
		t_x1 = (EditText) findViewById(R.id.retta_dpx1_t);
		t_x2 = (EditText) findViewById(R.id.retta_dpx2_t);
		t_y1 = (EditText) findViewById(R.id.retta_dpy1_t);
		t_y2 = (EditText) findViewById(R.id.retta_dpy2_t);
		
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		
		// tutto il resto
		
		
		calcola = (Button) findViewById(R.id.calcola);
		
		// out_layout, t_out and the animations are assigned after this registration; the handler
		// can rely on them because clicks only arrive once onCreate has finished.
		calcola.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
				float x1 = Float.parseFloat(t_x1.getText().toString());
				float x2 = Float.parseFloat(t_x2.getText().toString());
				float y1 = Float.parseFloat(t_y1.getText().toString());
				float y2 = Float.parseFloat(t_y2.getText().toString());
				
				// The fields are read as x1, x2, y1, y2, but both Calcolatore calls take them
				// point by point: x1, y1, x2, y2.
				String risultato_r = Calcolatore.rettaDuePunti(x1, y1, x2, y2);
				risultato.setText(getString(R.string.laretta)+ "\n" + risultato_r);
				
				String m = Calcolatore.coeffDuePunti(x1, y1, x2, y2);
				
				// Subtracting a negative coordinate is printed as adding its absolute value. With
				// (1, -2) and (3, 4) the text reads m = (4.0 + 2.0)/(3.0 - 1.0) = , then
				// (6.0)/(2.0) = followed by m, then fascio: y + 2.0 = m( x - 1.0 ), and finally
				// the line string.
				procedimento.setText(getString(R.string.procedimento_retta_dp)+"\n\n"+getString(R.string.in_questo_caso)+"m = ("+y2+(y1>=0?" - "+y1:" + "+(-y1))+")/("+x2+(x1>=0?" - "+x1:" + "+(-x1))+") = "+"\n"+"("+(y2-y1)+")/("+(x2-x1)+") = "+m+"\n\n"+"fascio: y "+(y1>=0?"- "+y1:"+ "+(-y1))+" = "+m+"( x "+(x1>=0?"- "+x1:"+ "+(-x1))+" )"+"\n"+risultato_r);
				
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
            startActivity(new Intent(this, AnaliticaRetta.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

        // Every menu selection is reported as handled.
        return true;
    }
}
