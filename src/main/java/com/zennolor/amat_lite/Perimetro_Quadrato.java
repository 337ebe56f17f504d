/*
 * Computes the perimeter of a square from one side, shown as side times 4. A tap parses the side
 * and gets the result string from Calcolatore. It fills the result and step texts, then reveals
 * out_layout and slides risultato and t_out in. A field that fails to parse shows the
 * required-fields message instead, and the up button goes back to Perimetro.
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

public class Perimetro_Quadrato extends SherlockActivity{
EditText t_lato;
TextView risultato,procedimento;
Button calcola;
Animation entrata_destra,entrata_sinistra;
LinearLayout out_layout;
TextView t_out;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.perimetro_quadrato);
		setTitle(getString(R.string.quadrato));
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// This is called on each creation, before the button listener exists.
		Calcolatore.ricaricaStringhe(this);
		t_lato = (EditText) findViewById(R.id.q_lato_t);
		risultato = (TextView) findViewById(R.id.p_q_risultato);
		procedimento = (TextView) findViewById(R.id.p_q_procedimento);
		t_out = (TextView) findViewById(R.id.t_out);
		calcola = (Button) findViewById(R.id.p_q_calcola);
		// The animations and out_layout are assigned after this call. The listener only reads them
		// when tapped, and by then onCreate has finished.
		calcola.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//cerco di calcolare, senza dare errori
				try{
					// Float.parseFloat ignores surrounding whitespace and also accepts forms like
					// "1e2". Empty text throws and falls to the catch.
					float lato = Float.parseFloat(t_lato.getText().toString());
					String risultato_p = Calcolatore.perimetroQuadrato(lato);
					risultato.setText(getString(R.string.ilperimetro)+" "+risultato_p);
					procedimento.setText(getString(R.string.procedimento_perimetro_quadrato) + "\n\n" 
											+ getString(R.string.in_questo_caso) + " " + lato + " * 4 = " + risultato_p);
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				// in caso di errore avviso
				}catch(Exception e){
					risultato.setText(getString(R.string.campi_richiesti));
					// out_layout is only ever set to VISIBLE in this class, on both the success
					// and the failure branch.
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
		// Only the home (up) item is handled: it brings back Perimetro with
		// FLAG_ACTIVITY_CLEAR_TOP. true is returned for every item.
		if(item.getItemId() == android.R.id.home)
			startActivity(new Intent(this,Perimetro.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		return true;
	}
	
}
