/*
 * Activity that reads the coefficients a, b, c of a parabola y = ax² + bx + c and, when the button
 * is pressed, shows its directrix from Calcolatore.direttriceParabolaOrd together with a worked
 * derivation. onCreate looks up the views, registers the click listener and only then loads the
 * animations and output views. The listener reads those later fields only when a click arrives,
 * and by then onCreate has finished. Any exception while parsing or formatting shows the
 * required-fields message instead. Home returns to AnaliticaParabola.
 */
package com.zennolor.amat_lite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class DirettriceParabolaVert extends SherlockActivity {

	/**
	 * Coefficient inputs. Each one is parsed again as a float on every click, and nothing is
	 * cached between clicks.
	 */
	EditText t_a, t_b, t_c;
	TextView risultato;
	TextView t_out;
	Button calcola;
	TextView procedimento;
	Animation entrata_sinistra, entrata_destra;
	LinearLayout out_layout;



	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.direttrice_parabola_vert);

		setTitle(getString(R.string.direttrice_parabola_vert));
        this.getWindow().setSoftInputMode(
                LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		// abilito il tasto "Home"
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		// ridefinisco le stringhe
		Calcolatore.ricaricaStringhe(this);
		
		t_a = (EditText) findViewById(R.id.direttrice_parabola_vert_a_t);
		t_b = (EditText) findViewById(R.id.direttrice_parabola_vert_b_t);
		t_c = (EditText) findViewById(R.id.direttrice_parabola_vert_c_t);
		risultato = (TextView) findViewById(R.id.risultato);
	
		
		procedimento = (TextView) findViewById(R.id.procedimento);
		calcola = (Button) findViewById(R.id.calcola);
		calcola.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) { 
				try {
					// Float.parseFloat throws NumberFormatException on empty or non-numeric text,
					// which jumps to the catch below. All three fields must parse before any
					// result is shown.
					float a = Float.parseFloat(t_a.getText().toString());
					float b = Float.parseFloat(t_b.getText().toString());
					float c = Float.parseFloat(t_c.getText().toString());

					String risultato_p = Calcolatore.direttriceParabolaOrd(a, b, c);
					risultato.setText(getString(R.string.ladirettrice) + " " + risultato_p);
					// Rebuilds y = -(1 + b² - 4ac)/(4a) with the entered numbers in three steps.
					// The ternary folds the sign of 4ac into the operator, so a negative product
					// reads "+" instead of "- -". For a=1, b=2, c=3 it prints "- (1 + 2.0² -
					// 4*1.0*3.0)/4*1.0", then "- (1 + 4.0 - 12.0)/4.0", then "- (-7.0/4.0)", and
					// then the helper's result.
					procedimento.setText(getString(R.string.procedimento_direttrice_parabola_vert)
									+ "\n\n"
									+ getString(R.string.in_questo_caso)
									+ "y = - (1 + "
									+ b
									+ "² - 4*"
									+ a
									+ "*"
									+ c
									+ ")/4*"
									+ a
									+ "\ny = - (1 + "
									+ b*b
									+ ((4*a*c >= 0) ?  (" - " + 4*a*c) : (" + " + (-4*a*c)))
									+ ")/"
									+ 4*a
									+ "\ny = - ("
									+ (1+b*b -4*a*c)
									+ "/"
									+ 4*a
									+ ")\n"
									+ risultato_p
									);
					// Reveals the output block, then slides the result in from the right and the
					// t_out label in from the left. The failure branch repeats these same three
					// steps.
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				} catch (Exception e) {
					// Only risultato is overwritten on failure. procedimento keeps the text of the
					// last successful calculation.
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}

			}
		});

		// These animations are loaded after the listener is registered. That is fine because
		// onClick cannot fire until onCreate returns.
		entrata_sinistra = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);

		out_layout = (LinearLayout) findViewById(R.id.layout_out);
		t_out = (TextView) findViewById(R.id.t_out);
		
	}
	
    /**
     * Every menu item is reported as handled by returning true, but only Home has an effect.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // Bottone "HOME"
        case android.R.id.home:
            // FLAG_ACTIVITY_CLEAR_TOP means that if AnaliticaParabola is already in the task, the
            // activities above it, this one included, are finished instead of left on the back
            // stack.
            Intent intent = new Intent(this, AnaliticaParabola.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            break;

        }

        return true;
    }

}
