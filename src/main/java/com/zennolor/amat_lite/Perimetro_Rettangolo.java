/*
 * Computes the perimeter of a rectangle from base and height, shown as 2 * base + 2 * height.
 * After onCreate binds the two inputs and the output views, each tap parses both values and gets
 * the result string from Calcolatore. It shows that string with a worked line, makes out_layout
 * visible and slides the two output texts in from opposite sides. A missing or malformed number
 * shows the required-fields message, and the up button goes back to Perimetro.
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

public class Perimetro_Rettangolo extends SherlockActivity{
/**
 * Both inputs must parse as floats to give a result. If either fails, the tap goes to the catch
 * branch.
 */
EditText t_base,t_altezza;
TextView risultato,procedimento;
Button calcola;
Animation entrata_destra,entrata_sinistra;
LinearLayout out_layout;
TextView t_out;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.perimetro_rettangolo);
		setTitle(getString(R.string.rettangolo));
		// This asks for the soft keyboard to start hidden when this window appears.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// This shows the up affordance, whose taps arrive in onOptionsItemSelected as
		// android.R.id.home.
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Calcolatore.ricaricaStringhe(this);
		t_base = (EditText) findViewById(R.id.r_base_t);
		t_altezza = (EditText) findViewById(R.id.r_altezza_t);
		risultato = (TextView) findViewById(R.id.p_r_risultato);
		procedimento = (TextView) findViewById(R.id.p_r_procedimento);
		t_out = (TextView) findViewById(R.id.t_out);
		calcola = (Button) findViewById(R.id.p_r_calcola);
		calcola.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//cerco di calcolare, senza dare errori
				try{
					float base = Float.parseFloat(t_base.getText().toString());
					// Both parses run before any view is changed, so a bad height alters nothing
					// until the catch writes its message.
					float altezza = Float.parseFloat(t_altezza.getText().toString());
					String risultato_p = Calcolatore.perimetroRettangolo(base, altezza);
					risultato.setText(getString(R.string.ilperimetro)+" "+risultato_p);
					procedimento.setText(getString(R.string.procedimento_perimetro_rettangolo) + "\n\n" 
											+ getString(R.string.in_questo_caso) + " 2 * " + base + " + 2 * " + altezza + " = " + risultato_p);
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				// in caso di errore avviso
				}catch(Exception e){
					// procedimento is not touched here and keeps whatever text it already had.
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}
			}
		});
		
		// The same two Animation objects are reused on every tap, and startAnimation restarts them
		// each time.
		entrata_sinistra = AnimationUtils.loadAnimation(this,R.anim.push_left_in);
		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
		out_layout = (LinearLayout) findViewById(R.id.layout_out);
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// FLAG_ACTIVITY_CLEAR_TOP returns to an existing Perimetro and finishes the activities
		// above it, including this one.
		if(item.getItemId() == android.R.id.home)
			startActivity(new Intent(this,Perimetro.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		return true;
	}
	
}
