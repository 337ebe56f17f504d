/*
 * Takes a base radius and a height, gets the area string from Calcolatore.areaCilindro, and shows
 * it with a step-by-step explanation. onCreate binds the two inputs, the result and explanation
 * texts, and the button. It then loads the animations and output views that the click listener
 * depends on. Invalid input is caught and shown as a required-fields message. Up returns to Area.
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

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class Area_Cilindro extends SherlockActivity {
	TextView t_out;
	LinearLayout out_layout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.area_cilindro);
		setTitle(getString(R.string.cilindro));
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		

		// This runs once per creation, before the listener is attached, so every Calcolatore call
		// made from this screen's clicks comes after it.
		Calcolatore.ricaricaStringhe(this);

		t_raggiobase = (EditText) findViewById(R.id.acl_raggiobase_t);
		t_altezza = (EditText) findViewById(R.id.acl_altezza_t);
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		

		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String risultato_cl;
				try {
					// Both fields are parsed before any calculation. If either is empty or not a
					// number, the exception skips every output update below and the catch takes
					// over.
					float raggiobase = Float.parseFloat(t_raggiobase.getText()
							.toString());
					float altezza = Float.parseFloat(t_altezza.getText()
							.toString());

					risultato_cl = Calcolatore.areaCilindro(raggiobase, altezza);
					risultato.setText(getString(R.string.larea) + " "
							+ risultato_cl);
					// The explanation comes from a separate Calcolatore.perimetroCirconferenza
					// call joined with the height. For example, a height of 5 shows "<perimeter> *
					// 5.0 = " followed by the area string.
					procedimento.setText(getString(R.string.procedimento_area_cilindro)
							+ "\n\n" + getString(R.string.in_questo_caso) + " "
							+ Calcolatore.perimetroCirconferenza(raggiobase)
							+ " * " + altezza + " = " + risultato_cl );
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
					
					
				} catch (Exception e) {
					// procedimento is left as it was; only the result line, the panel visibility
					// and the animations change.
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
					
				}

			}

		});
		entrata_sinistra = AnimationUtils.loadAnimation(this,
				R.anim.push_left_in);
		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);

		out_layout = (LinearLayout) findViewById(R.id.layout_out);
		t_out = (TextView) findViewById(R.id.t_out);

	}

	EditText t_raggiobase, t_altezza;
	TextView risultato;
	TextView procedimento;
	Button calcola;
	Animation entrata_sinistra, entrata_destra;
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	if (item.getItemId() == android.R.id.home) {
			Intent activity = new Intent(this, Area.class)
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(activity);
		}
		return true;

	}
}
