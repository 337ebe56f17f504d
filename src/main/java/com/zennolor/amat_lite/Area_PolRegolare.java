/*
 * Computes a regular polygon's area from its number of sides, side length and apothem, and shows
 * the result with a worked formula. The click handler parses all three fields and passes them to
 * Calcolatore.areaPolReg. It then fills the result and explanation views and reveals and animates
 * the output panel. The panel and animations are assigned after the handler is registered, but
 * before any click can reach it. The Up button returns to Area.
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

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class Area_PolRegolare extends SherlockActivity {
	EditText t_nlati;
	EditText t_lunghezzalato;
	EditText t_apotema;
	TextView risultato;
	TextView procedimento;
	Button calcola;
	Animation entrata_destra;
	Animation entrata_sinistra;
	LinearLayout out_layout;
	TextView t_out;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.area_polregolare);
		setTitle(this.getString(R.string.pol_regolare));
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		Calcolatore.ricaricaStringhe(this);
		t_nlati = (EditText) findViewById(R.id.apr_nlati_t);
		t_lunghezzalato = (EditText) findViewById(R.id.apr_lunghezzalati_t);
		t_apotema = (EditText) findViewById(R.id.apr_apotema_t);
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				try {
					// The side count goes through parseInt, so a decimal entry such as "6.5" or
					// "6.0" throws and shows the required-fields message.
					int nlati = Integer.parseInt(t_nlati.getText().toString());
					float lunghezzalato = Float.parseFloat(t_lunghezzalato.getText().toString());
					float apotema = Float.parseFloat(t_apotema.getText().toString());

					String risultato_a = Calcolatore.areaPolReg(nlati, lunghezzalato, apotema);
					risultato.setText(getString(R.string.larea)+" "+risultato_a);
					// The first factor shown is the perimeter, computed here as int times float.
					// Six sides of 2 with apothem 3 show "12.0 * 3.0 / 2 = " followed by the
					// calculator's string.
					procedimento.setText(getString(R.string.procedimento_area_polreg)+"\n\n"+
							getString(R.string.in_questo_caso)+" "+(nlati*lunghezzalato)+" * "+apotema+
							" / 2 = "+risultato_a);
					
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
					
				} catch (Exception p){
					// Reached on any exception in the try, whether from parsing or from the
					// calculator. Only the result text is replaced.
					risultato.setText(getString(R.string.campi_richiesti));
					
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}	
			}
		});
		
		entrata_sinistra = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
		out_layout = (LinearLayout) findViewById(R.id.layout_out);
		t_out = (TextView) findViewById(R.id.t_out);

     }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(this, Area.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// CLEAR_TOP brings an existing Area instance forward and closes the activities above
			// it, rather than stacking another.
			startActivity(intent);
			return true;
		}
		return true;
	}
	
}
