/*
 * Computes the Romboide perimeter from a base and a second side, shown as 2 * base + 2 * side.
 * onCreate wires up the two inputs, the result and procedure texts and the button. A tap parses
 * both lengths, asks Calcolatore for the result string and writes it with a worked line. It then
 * shows out_layout and animates risultato and t_out in from opposite sides. If either field cannot
 * be parsed, risultato shows the required-fields message, and the up button goes back to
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

public class Perimetro_Romboide extends SherlockActivity{
/**
 * t_latoo holds the second side length, which follows the base in the worked line.
 */
EditText t_base,t_latoo;
TextView risultato,procedimento;
Button calcola;
Animation entrata_destra,entrata_sinistra;
LinearLayout out_layout;
TextView t_out;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.perimetro_romboide);
		setTitle(getString(R.string.romboide));
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// The up affordance set here is delivered to onOptionsItemSelected as android.R.id.home.
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		Calcolatore.ricaricaStringhe(this);
		t_base = (EditText) findViewById(R.id.rbd_base_t);
		t_latoo = (EditText) findViewById(R.id.rbd_latoo_t);
		risultato = (TextView) findViewById(R.id.p_rbd_risultato);
		procedimento = (TextView) findViewById(R.id.p_rbd_procedimento);
		t_out = (TextView) findViewById(R.id.t_out);
		calcola = (Button) findViewById(R.id.p_rbd_calcola);
		// The animations, out_layout and t_out are read only at tap time, after onCreate has
		// assigned them.
		calcola.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//cerco di calcolare, senza dare errori
				try{
					float base = Float.parseFloat(t_base.getText().toString());
					// Both parses run before any output changes, and the first failure jumps
					// straight to the catch.
					float latoo = Float.parseFloat(t_latoo.getText().toString());
					String risultato_p = Calcolatore.perimetroRomboide(base, latoo);
					risultato.setText(getString(R.string.ilperimetro)+" "+risultato_p);
					procedimento.setText(getString(R.string.procedimento_perimetro_romboide) + "\n\n" 
											+ getString(R.string.in_questo_caso) + " 2 * " + base + " + 2 * " + latoo + " = " + risultato_p);
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				// in caso di errore avviso
				}catch(Exception e){
					// procedimento is left unchanged, so it keeps the text from any earlier
					// success.
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}
			}
		});
		
		// These animations are loaded once and restarted by every tap.
		entrata_sinistra = AnimationUtils.loadAnimation(this,R.anim.push_left_in);
		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
		out_layout = (LinearLayout) findViewById(R.id.layout_out);
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
			// FLAG_ACTIVITY_CLEAR_TOP reuses an existing Perimetro and finishes the activities
			// above it. true is returned for every item.
			if(item.getItemId() == android.R.id.home)
				startActivity(new Intent(this,Perimetro.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			return true;
	}	
}
