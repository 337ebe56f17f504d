/*
 * Computes a square's area from either its side or its diagonal, chosen with a toggle. When the
 * toggle is checked, only the side field is enabled; when unchecked, only the diagonal field is.
 * Each switch also replaces the explanation in procedimento, which wipes any earlier worked line.
 * The click handler reads the toggle at click time to pick the parser and the Calcolatore method,
 * then reveals and animates the output panel. On any exception it shows a required-fields message
 * instead. The Up button returns to Area.
 */
package com.zennolor.amat_lite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class Area_Quadrato extends SherlockActivity {
	EditText t_lato;
	EditText t_diagonale;
	TextView risultato;
	TextView procedimento;
	Button calcola;
	ToggleButton lato_diag;
	Animation entrata_destra;
	Animation entrata_sinistra;
	LinearLayout out_layout;
	TextView t_out;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.area_quadrato);
		setTitle(this.getString(R.string.quadrato));
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		Calcolatore.ricaricaStringhe(this);
		t_lato = (EditText) findViewById(R.id.aq_lato_t);
		t_diagonale = (EditText) findViewById(R.id.aq_diagonale_t);
		// The starting field state matches the toggle being checked below: the side field is
		// editable and focused, and the diagonal field is disabled.
		t_lato.setEnabled(true);
		t_lato.requestFocus();
		t_diagonale.setEnabled(false);
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		calcola = (Button) findViewById(R.id.calcola);
		lato_diag = (ToggleButton) findViewById(R.id.aq_ld);
		// This is set before the listener is attached, so it does not run the change handler.
		// procedimento therefore keeps its layout text until the first toggle.
		lato_diag.setChecked(true);
		lato_diag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked){
		        	 t_diagonale.setEnabled(false);
		        	 t_lato.setEnabled(true);
		        	 t_lato.requestFocus();
		        	 // Shows the bare side explanation. Any worked line or result from the other
		        	 // mode's explanation is dropped, while the result view keeps its text.
		        	 procedimento.setText(getString(R.string.procedimento_area_quadrato_lato));
				}
				if (!isChecked){
		        	 t_diagonale.setEnabled(true);
		        	 t_lato.setEnabled(false);
		        	 t_diagonale.requestFocus();
		        	 procedimento.setText(getString(R.string.procedimento_area_quadrato_diagonale));
		         }
			} 
		});
		calcola.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				try {
					// The mode comes from the toggle, not from which field holds text, so a value
					// left in the disabled field is ignored.
					if (lato_diag.isChecked()){
						float lato = Float.parseFloat(t_lato.getText().toString());

						String risultato_a = Calcolatore.areaQuadrato(lato);
						risultato.setText(getString(R.string.larea)+" "+risultato_a);
						procedimento.setText(getString(R.string.procedimento_area_quadrato_lato)+"\n\n"+
								getString(R.string.in_questo_caso)+" "+(lato)+"\u00B2 = "+(lato)+
								" * "+(lato)+" = "+risultato_a);
					}
					else{
						float diagonale = Float.parseFloat(t_diagonale.getText().toString());
						
						String risultato_a = Calcolatore.areaQuadratoDiagonale(diagonale);
						risultato.setText(getString(R.string.larea)+" "+risultato_a);
						// Diagonal 4 shows "4.0 * 4.0 / 2 = " followed by the calculator's string,
						// which is the d·d/2 form of the formula.
						procedimento.setText(getString(R.string.procedimento_area_quadrato_diagonale)+"\n\n"+
								getString(R.string.in_questo_caso)+" "+diagonale+" * "+diagonale+
								" / 2 = "+risultato_a);
					}
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
					
				} catch (Exception p){
					// Catches empty or non-numeric input in whichever field the current mode
					// reads, as well as any exception from the calculator.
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
			// it, rather than stacking a new one.
			Intent intent = new Intent(this, Area.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;
		}
		return true;	
	}
}
