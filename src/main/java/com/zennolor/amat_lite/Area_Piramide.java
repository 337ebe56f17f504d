/*
 * Computes a pyramid's lateral area from the base perimeter and the apothem, and shows the result
 * with a worked formula. onCreate binds both inputs and the output views and registers the click
 * handler. It then loads the animations and the output panel, which the handler only uses when the
 * button is pressed after onCreate has returned. Both fields must parse as floats; otherwise a
 * required-fields message is shown in the same panel. The Up button returns to Area.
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

public class Area_Piramide extends SherlockActivity {
	EditText t_perimetrobase;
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
		setContentView(R.layout.area_piramide);
		setTitle(this.getString(R.string.piramide));
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		Calcolatore.ricaricaStringhe(this);
		t_perimetrobase = (EditText) findViewById(R.id.apr_perimetrobase_t);
		t_apotema = (EditText) findViewById(R.id.apr_apotema_t);
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				try {
					float perimetrobase = Float.parseFloat(t_perimetrobase.getText().toString());
					// Both values are parsed before any view changes, so one bad field leaves no
					// partial result. Perimeter 10 and apothem 4 display "10.0 * 4.0 / 2 = "
					// followed by the calculator's string.
					float apotema = Float.parseFloat(t_apotema.getText().toString());

					String risultato_a = Calcolatore.areaLatPiramide(perimetrobase, apotema);
					risultato.setText(getString(R.string.larea)+" "+risultato_a);
					procedimento.setText(getString(R.string.procedimento_area_piramide)+"\n\n"+
							getString(R.string.in_questo_caso)+" "+perimetrobase+" * "+apotema+
							" / 2 = "+risultato_a);
					
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
					
				} catch (Exception p){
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
			// it, instead of pushing a new one.
			Intent intent = new Intent(this, Area.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;
		}
		return true;
	}
}
