/*
 * Finds the tangents from a point P(x0; y0) to the parabola y = ax² + bx + c. When calcola is
 * pressed, the five fields are parsed and the tangency condition becomes a quadratic in the slope
 * m. Calcolatore.equazioneSecondoAr solves it, and each returned slope is turned into a line y =
 * mx + q through P. risultato gets the lines, and procedimento gets the equation, the slopes and
 * the lines. Any exception shows the required-fields message instead. Up returns to
 * AnaliticaParabola.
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

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Tangent lines from a point P(x0; y0) to the parabola y = ax² + bx + c. The line
 * y = m(x - x0) + y0 is tangent when the resolvent's discriminant is 0, an equation of second
 * degree in m.
 */
public class TangenteParabola extends SherlockActivity {
	
	EditText t_a;
	EditText t_b;
	EditText t_c;
	EditText t_x0;
	EditText t_y0;
	
	Button calcola;
	
	TextView risultato;
	TextView procedimento;
	
	LinearLayout out_layout;
	TextView t_out;
	
	Animation entrata_sinistra;
	Animation entrata_destra;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tangente_parabola);
		setTitle(getString(R.string.tangente_parabola));
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Calcolatore.ricaricaStringhe(this);
		t_a = (EditText) findViewById(R.id.tangente_parabola_a_t);
		t_b = (EditText) findViewById(R.id.tangente_parabola_b_t);
		t_c = (EditText) findViewById(R.id.tangente_parabola_c_t);
		t_x0 = (EditText) findViewById(R.id.tangente_parabola_x0_t);
		t_y0 = (EditText) findViewById(R.id.tangente_parabola_y0_t);
		
		risultato = (TextView) findViewById(R.id.risultato);
		procedimento = (TextView) findViewById(R.id.procedimento);
		
		calcola = (Button) findViewById(R.id.calcola);
		// The listener reads out_layout, t_out and the two animations, which are assigned after
		// this call at the end of onCreate. They are set before any click can happen, so those
		// assignments must remain in onCreate.
		calcola.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				try{
					float a = Float.parseFloat(t_a.getText().toString());
					float b = Float.parseFloat(t_b.getText().toString());
					float c = Float.parseFloat(t_c.getText().toString());
					float x0 = Float.parseFloat(t_x0.getText().toString());
					float y0 = Float.parseFloat(t_y0.getText().toString());
					// m² - (2b + 4a·x0)·m + (b² - 4ac + 4a·y0) = 0
					float k = 2*b + 4*a*x0;
					float cm = b*b - 4*a*c + 4*a*y0;
					// The solver receives a = 1, b = -k and c = cm. Example: a = 1, b = 0, c = 0
					// and P(0; -1) give k = 0 and cm = 0 - 0 + 4·1·(-1) = -4. That is m² - 4 = 0,
					// whose roots are m = 2 and m = -2.
					String[] m = Calcolatore.equazioneSecondoAr(1, -k, cm);
					// Signs are written by hand. For k >= 0 the text is "- k", otherwise "+ |k|";
					// the constant term works the same way. In the example this yields "m² - 0.0m
					// - 4.0 = 0".
					String equazione = "m\u00B2 " + (k >= 0 ? "- " + k : "+ " + (-k)) + "m " + (cm >= 0 ? "+ " + cm : "- " + (-cm)) + " = 0\n";
					// An empty array means P is inside the parabola: no tangent passes through it.
					if (m.length == 0) {
						risultato.setText(getString(R.string.no_soluzioni));
						procedimento.setText(getString(R.string.procedimento_tangente_parabola) + "\n\n" + getString(R.string.in_questo_caso) + equazione + getString(R.string.no_soluzioni));
					}
					else {
						// Each slope string is parsed back with Double.parseDouble to get q. Text
						// that is not numeric throws, and the catch then shows the required-fields
						// message.
						String rette = "";
						for (int i = 0; i < m.length; i++) {
							// q = y0 - m·x0, its sign written apart so the line never shows "+ -".
							double q = y0 - Double.parseDouble(m[i]) * x0;
							// For m = 2 in the example, q = -1 - 2·0 = -1.0. Since q < 0, the line
							// ends "x - 1.0" rather than "+ -1.0".
							rette += "\ny = " + m[i] + "x " + (q >= 0 ? "+ " + q : "- " + (-q));
						}
						risultato.setText(getString(R.string.le_tangenti) + rette);
						procedimento.setText(getString(R.string.procedimento_tangente_parabola) + "\n\n" + getString(R.string.in_questo_caso) + equazione + "m = " + m[0] + "\nm = " + m[1] + "\n" + rette);
					}
					// Reached by both branches, so the panel is shown and animated only after
					// risultato and procedimento are set.
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}
				catch(Exception gestita){
					// Any exception thrown in the try block ends here. Only risultato changes, so
					// procedimento keeps the text from an earlier calculation.
					risultato.setText(getString(R.string.campi_richiesti));
					out_layout.setVisibility(View.VISIBLE);
					risultato.startAnimation(entrata_destra);
					t_out.startAnimation(entrata_sinistra);
				}
			}
		});
		entrata_sinistra = AnimationUtils.loadAnimation(this,R.anim.push_left_in);
		entrata_destra = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
		out_layout = (LinearLayout) findViewById(R.id.layout_out);
		t_out = (TextView) findViewById(R.id.t_out);
	}
	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
        if ( item.getItemId() == android.R.id.home ) {
             // Up starts AnaliticaParabola with FLAG_ACTIVITY_CLEAR_TOP, which returns to that
             // menu and closes this screen.
             startActivity( new Intent( this, AnaliticaParabola.class ).setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP ) );
        }
        return true;
    }
}
