/*
 * Takes a base radius and an apotema, gets the lateral area string from Calcolatore.areaLatCono,
 * and shows it with an explanation line. onCreate binds the two inputs, the result and explanation
 * texts, and the button. It then loads the animations and output views that the click listener
 * uses. A parse or calculation error is caught and shown as a required-fields message. Up returns
 * to Area.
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

public class Area_Cono extends SherlockActivity {
	LinearLayout out_layout;
	TextView t_out;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.area_cono);
		setTitle(getString(R.string.cono));
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		

		Calcolatore.ricaricaStringhe(this);

		t_raggiobase = (EditText) findViewById(R.id.acn_raggiobase_t);
		t_apotema = (EditText) findViewById(R.id.acn_apotema_t);
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);

		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String risultato_cn;
				try {
					float raggiobase = Float.parseFloat(t_raggiobase.getText()
							.toString());
					// Both inputs must parse; an empty or non-numeric apotema throws here and the
					// catch takes over before any output changes.
					float apotema = Float.parseFloat(t_apotema.getText()
							.toString());
					
					risultato_cn = Calcolatore.areaLatCono(raggiobase, apotema);
					risultato.setText(getString(R.string.larea) + " "
							+ risultato_cn);
					// " / 2 = " is literal text, not arithmetic; the value shown after it is
					// areaLatCono's return value. For an apotema of 4, the line reads "<perimeter>
					// * 4.0 / 2 = " followed by that result.
					procedimento.setText(getString(R.string.procedimento_area_cono)
							+ "\n\n" + getString(R.string.in_questo_caso) + " "
							+ Calcolatore.perimetroCirconferenza(raggiobase)
							+ " * " + apotema + " / 2 = " + risultato_cn);
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
					
					
				} catch (Exception e) {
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

		// These views are looked up after the listener is set. Clicks can only arrive once
		// onCreate returns, so the fields are assigned by then.
		out_layout = (LinearLayout) findViewById(R.id.layout_out);
		t_out = (TextView) findViewById(R.id.t_out);

	}

	EditText t_raggiobase, t_apotema;
	TextView risultato;
	TextView procedimento;
	Button calcola;
	Animation entrata_sinistra, entrata_destra;
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	// Up clears the stack back down to Area if it is already there. true is returned for every
    	// item.
    	if (item.getItemId() == android.R.id.home) {
			Intent activity = new Intent(this, Area.class)
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(activity);
		}
		return true;

	}
}
