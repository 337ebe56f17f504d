/*
 * Computes the Rombo perimeter from a single side length, shown as side times 4. Each tap parses
 * the side and takes the result string from Calcolatore. It fills the result and worked-step
 * texts, then reveals out_layout with two slide-in animations. Input that cannot be parsed shows
 * the required-fields message instead, and the up button returns to Perimetro.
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

public class Perimetro_Rombo extends SherlockActivity{
/**
 * Only one length is read, and the worked line multiplies it by 4.
 */
EditText t_lato;
TextView risultato,procedimento;
Button calcola;
Animation entrata_destra,entrata_sinistra;
LinearLayout out_layout;
TextView t_out;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.perimetro_rombo);
		
		setTitle(getString(R.string.rombo));
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// This runs once per creation, before the listener is attached.
		Calcolatore.ricaricaStringhe(this);
		t_lato = (EditText) findViewById(R.id.r_lato_t);
		risultato = (TextView) findViewById(R.id.p_rb_risultato);
		procedimento = (TextView) findViewById(R.id.p_rb_procedimento);
		t_out = (TextView) findViewById(R.id.t_out);
		calcola = (Button) findViewById(R.id.p_rb_calcola);
		// The listener uses out_layout and the animations loaded below. They are assigned before
		// onCreate returns, so before any tap can arrive.
		calcola.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//cerco di calcolare, senza dare errori
				try{
					// Empty or non-numeric text throws NumberFormatException, which the catch
					// handles.
					float lato = Float.parseFloat(t_lato.getText().toString());
					String risultato_p = Calcolatore.perimetroRombo(lato);
					risultato.setText(getString(R.string.ilperimetro)+" "+risultato_p);
					procedimento.setText(getString(R.string.procedimento_perimetro_quadrato) + "\n\n"
											+ getString(R.string.in_questo_caso) + " " + lato + " * 4 = " + risultato_p);
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				// in caso di errore avviso
				}catch(Exception e){
					// A failure only replaces risultato; procedimento is not cleared.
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
		
	}	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// This handles up navigation by reopening Perimetro with FLAG_ACTIVITY_CLEAR_TOP. Every
		// item is reported as handled.
		if(item.getItemId() == android.R.id.home)
			startActivity(new Intent(this,Perimetro.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		return true;
	}
	
}
