/*
 * Computes the perimeter of a regular polygon from a side count and a side length, shown as length
 * times count. onCreate binds the views, hooks up the button and loads two slide-in animations.
 * Each tap parses both fields, asks Calcolatore for the result string and writes it, with a worked
 * line, into the output views. It then makes out_layout visible and animates risultato and t_out
 * in from opposite sides. Any exception from parsing or calculating shows the required-fields
 * message instead, and the up button returns to the Perimetro screen.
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

public class Perimetro_PolRegolare extends SherlockActivity{
/**
 * These fields are assigned in onCreate and read by the click listener only when a tap happens.
 */
EditText t_nlati;
EditText t_lunghezzalato;
TextView risultato,procedimento;
Button calcola;
Animation entrata_destra,entrata_sinistra;
LinearLayout out_layout;
TextView t_out;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.perimetro_polregolare);
		setTitle(getString(R.string.pol_regolare));
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// This runs before the listener is attached, so it has finished before any tap reaches
		// Calcolatore.
		Calcolatore.ricaricaStringhe(this);
		t_nlati = (EditText) findViewById(R.id.pr_nlati_t);
		t_lunghezzalato = (EditText) findViewById(R.id.pr_lunghezzalati_t);
		risultato = (TextView) findViewById(R.id.p_pr_risultato);
		procedimento = (TextView) findViewById(R.id.p_pr_procedimento);
		calcola = (Button) findViewById(R.id.calcola);
		// The listener reads entrata_destra, entrata_sinistra, out_layout and t_out at tap time,
		// so they are set before the first tap even though they are assigned below this call.
		calcola.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//cerco di calcolare, senza dare errori
				try{
					// Integer.parseInt rejects decimals and empty text, such as "5.5" or "", by
					// throwing NumberFormatException into the catch below.
					int nlati = Integer.parseInt(t_nlati.getText().toString());
					float lunghezzalato = Float.parseFloat(t_lunghezzalato.getText().toString());
					String risultato_p = Calcolatore.perimetroPolReg(nlati,lunghezzalato);
					risultato.setText(getString(R.string.ilperimetro)+" "+risultato_p);
					// The float is concatenated in Java's default form, so 6 sides of length 3
					// give the line "3.0 * 6 = " followed by Calcolatore's string.
					procedimento.setText(getString(R.string.procedimento_perimetro_polreg) + "\n\n" 
											+ getString(R.string.in_questo_caso) + " " + lunghezzalato + " * " 
										 + nlati + " = " + risultato_p);
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				// in caso di errore avviso
				}catch(Exception e){
					// Only risultato changes here, so procedimento keeps the text from the last
					// successful tap.
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(LinearLayout.VISIBLE);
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
	public boolean onOptionsItemSelected(MenuItem item){
		// FLAG_ACTIVITY_CLEAR_TOP returns to an existing Perimetro and finishes the activities
		// above it instead of stacking a new one.
		if(item.getItemId() == android.R.id.home)
			startActivity(new Intent(this,Perimetro.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		// It returns true for every item, so each menu event counts as handled and super is never
		// called.
		return true;
	}
	
}
