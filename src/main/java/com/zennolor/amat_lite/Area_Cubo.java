/*
 * Computes a cube's area from one side length and shows the result with a worked formula. onCreate
 * binds the views and registers the click handler, then loads the two slide-in animations and the
 * output panel. The handler reads those fields only when it runs, which is after onCreate returns,
 * so assigning them later is enough. If the side fails to parse, the same panel shows a
 * required-fields message instead. The Up button returns to Area.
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

public class Area_Cubo extends SherlockActivity {
	EditText t_lato;
	TextView risultato;
	TextView procedimento;
	Button calcola;
	/**
	 * Played on the result and on the output label each time a calculation or an error is shown;
	 * assigned near the end of onCreate.
	 */
	Animation entrata_destra;
	Animation entrata_sinistra;
	LinearLayout out_layout;
	TextView t_out;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.area_cubo);
		setTitle(this.getString(R.string.cubo));
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		// Runs once per creation, before the button can be pressed, so it always precedes any
		// Calcolatore calculation from this screen.
		Calcolatore.ricaricaStringhe(this);
		t_lato = (EditText) findViewById(R.id.acb_lato_t);
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				try {
					// Empty or non-numeric text makes parseFloat throw and jumps to the catch. The
					// float prints in Java's format: side 2 gives "2.0² * 6 = 2.0 * 2.0 * 6 = "
					// followed by the calculator's string.
					float lato = Float.parseFloat(t_lato.getText().toString());

					String risultato_a = Calcolatore.areaCubo(lato);
					risultato.setText(getString(R.string.larea)+" "+risultato_a);
					procedimento.setText(getString(R.string.procedimento_area_cubo)+"\n\n"+
							getString(R.string.in_questo_caso)+" "+(lato)+"\u00B2 * 6 = "+(lato)+
							" * "+(lato)+" * 6 = "+risultato_a);
					
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
					
				} catch (Exception p){
					// Only the result text changes here, so procedimento keeps whatever
					// explanation it showed before.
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
			// CLEAR_TOP brings an existing Area instance forward and closes the activities above
			// it, instead of stacking a new copy.
			Intent intent = new Intent(this, Area.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;
		}
		return true;
	}
}
