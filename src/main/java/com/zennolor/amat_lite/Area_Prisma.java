/*
 * Computes a prism's lateral area from the two values typed by the user and shows the result with
 * a worked formula. onCreate binds the inputs and output views and registers the click handler,
 * then assigns the animations and the output panel that the handler uses at click time. The
 * handler parses both fields and calls Calcolatore.areaLatPrisma. On any exception it shows a
 * required-fields message in the same panel. The Up button returns to Area.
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

public class Area_Prisma extends SherlockActivity {
	EditText t_base;
	EditText t_altezza;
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
		setContentView(R.layout.area_prisma);
		setTitle(this.getString(R.string.prisma));
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		Calcolatore.ricaricaStringhe(this);
		t_base = (EditText) findViewById(R.id.aprs_pbase_t);
		t_altezza = (EditText) findViewById(R.id.aprs_altezza_t);
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				try {
					// Both fields are parsed first, so if either one is empty or non-numeric the
					// calculation is skipped entirely. Values 5 and 3 show "5.0 * 3.0 = " followed
					// by the calculator's string.
					float base = Float.parseFloat(t_base.getText().toString());
					float altezza = Float.parseFloat(t_altezza.getText().toString());

					String risultato_a = Calcolatore.areaLatPrisma(base, altezza);
					risultato.setText(getString(R.string.larea)+" "+risultato_a);
					procedimento.setText(getString(R.string.procedimento_area_prisma)+"\n\n"+
							getString(R.string.in_questo_caso)+" "+base+" * "+altezza+
							" = "+risultato_a);
					
					out_layout.setVisibility(LinearLayout.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
					
				} catch (Exception p){
					// procedimento is not touched here, so an earlier worked formula can stay on
					// screen next to this message.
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
			// it, instead of creating a duplicate.
			Intent intent = new Intent(this, Area.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;
		}
		return true;
	}

}
