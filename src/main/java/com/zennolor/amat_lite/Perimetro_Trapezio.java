/*
 * Computes the Trapezio perimeter as the sum of two bases and two sides. onCreate binds four
 * inputs, the result and procedure texts and the button, then loads the animations and finds
 * out_layout and t_out. Each tap parses all four values and passes them to Calcolatore in a fixed
 * order. It writes the result with a worked sum, then reveals and animates the output. Any parse
 * or calculation exception shows the required-fields message, and the up button returns to
 * Perimetro.
 */
package com.zennolor.amat_lite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class Perimetro_Trapezio extends SherlockActivity{
/**
 * All four inputs are required. If any one of them is empty or malformed, no result is produced.
 */
EditText t_lato1,t_lato2,t_basemin,t_basemax;
TextView risultato,procedimento;
Button calcola;
Animation entrata_destra,entrata_sinistra;
LinearLayout out_layout;
TextView t_out;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.perimetro_trapezio);
		setTitle(getString(R.string.trapezio));
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		Calcolatore.ricaricaStringhe(this);
		t_lato1 = (EditText) findViewById(R.id.tr_lato1_t);
		t_lato2 = (EditText) findViewById(R.id.tr_lato2_t);
		t_basemin = (EditText) findViewById(R.id.tr_basemin_t);
		t_basemax = (EditText) findViewById(R.id.tr_basemax_t);
		risultato = (TextView) findViewById(R.id.p_tr_risultato);
		procedimento = (TextView) findViewById(R.id.p_tr_procedimento);
		// t_out is assigned only at the end of onCreate, which is still before any tap can run
		// this listener.
		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//cerco di calcolare, senza dare errori
				try{
					// The fields are read in the order lato1, lato2, basemax, basemin, and the
					// first one that fails to parse ends the try.
					float lato1 = Float.parseFloat(t_lato1.getText().toString());
					float lato2 = Float.parseFloat(t_lato2.getText().toString());
					float basemax = Float.parseFloat(t_basemax.getText().toString());
					float basemin = Float.parseFloat(t_basemin.getText().toString());
					// The argument order is basemax, basemin, lato1, lato2, which differs from the
					// read order. Swapping them would change what Calcolatore receives.
					String risultato_p = Calcolatore.perimetroTrapezio(basemax, basemin, lato1, lato2);
					risultato.setText(getString(R.string.ilperimetro)+" "+risultato_p);
					// Bases 10 and 6 with sides 4 and 5 give " 10.0 + 6.0 + 4.0 + 5.0 = " followed
					// by the result string.
					procedimento.setText(getString(R.string.procedimento_perimetro_trapezio) + "\n\n" 
											+ getString(R.string.in_questo_caso) + " " + basemax + " + " + basemin
											+ " + " + lato1 + " + " + lato2 + " = " + risultato_p);
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				// in caso di errore avviso
				}catch(Exception e){
					// Only risultato is rewritten, so procedimento keeps its previous text.
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}
			}
		});
		
		// These animations are created after the listener is set but before any tap, and the same
		// objects are reused each time.
		entrata_sinistra = AnimationUtils.loadAnimation(this,R.anim.push_left_in);
		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
		out_layout = (LinearLayout) findViewById(R.id.layout_out);
		t_out = (TextView) findViewById(R.id.t_out);
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// Up navigation reopens Perimetro with FLAG_ACTIVITY_CLEAR_TOP. true is returned for every
		// menu item.
		if(item.getItemId() == android.R.id.home)
			startActivity(new Intent(this,Perimetro.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		return true;
	}
	
}
