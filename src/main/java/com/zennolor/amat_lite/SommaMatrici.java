/*
 * Adds two integer matrices of a size the user picks, across screens built in code. The first
 * click reads the row and column counts and replaces the layout with a scrollable grid of numeric
 * EditTexts kept in list in row-major order. The grid's button first copies the cells into mt1,
 * clears them and swaps its own listener, so the next click reads the same cells into mt2. The sum
 * from Calcolatore.sommaMatrici is then shown through display. The static r, c, mt1 and mt2 carry
 * the size and the first matrix between these clicks.
 */
package com.zennolor.amat_lite;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SommaMatrici extends SherlockActivity {

	Button procedi;
	public EditText righe;
	public EditText colonne;
	/**
	 * Size shared by the nested listeners and by display, set from the size fields when the first
	 * matrix is confirmed.
	 */
	static int c,r;
	/**
	 * Every cell EditText of the grid, appended row by row, so cell (i, j) sits at index i*c + j.
	 */
	List<EditText> list = new ArrayList<EditText>();
	/**
	 * First matrix, filled on the first confirm and kept while the same cells are reused for the
	 * second.
	 */
	static int[][] mt1;
	static int[][] mt2;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.somma_matrici);
		
		setTitle(getString(R.string.somma_matrici));
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		Calcolatore.ricaricaStringhe(this);
		
		righe = (EditText) findViewById(R.id.sm_righe);
		colonne = (EditText) findViewById(R.id.sm_colonne);
		procedi = (Button) findViewById(R.id.sm_procedi);
		procedi.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// A non-integer row or column count makes parseInt throw. The catch then shows a
				// message and leaves the size form on screen.
				try {
				ScrollView sv = new ScrollView(SommaMatrici.this);
				final TextView head = new TextView(SommaMatrici.this);
				head.setText(getString(R.string.riempi_prima_matrice));
				
				TableLayout l = new TableLayout(SommaMatrici.this);
				l.setStretchAllColumns(true);
				
				LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				
				l.setLayoutParams(params);
				l.setOrientation(TableLayout.VERTICAL);
				l.addView(head);
				
				// These locals shadow the static r and c and only serve grid building; the statics
				// are set later from the same fields.
				int r = Integer.parseInt(righe.getText().toString());
				int c = Integer.parseInt(colonne.getText().toString());
				for(int i = 0; i<r;i++)
				{
					TableRow row = new TableRow(SommaMatrici.this);
					row.setOrientation(TableRow.HORIZONTAL);
					
					for(int j = 0;j<c;j++)
					{
						EditText tmpet = new EditText(SommaMatrici.this);
						tmpet.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
						row.addView(tmpet);
						list.add(tmpet);
					}
					l.addView(row);
				
				}
				
				// One button serves both matrices: its listener is replaced after the first matrix
				// is read, so the order of clicks decides which array gets filled.
				final Button b = new Button(SommaMatrici.this);
				b.setText(getString(R.string.procedi));
				b.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						// The size fields are off screen after setContentView but still hold their
						// text, so parsing them again gives the size the grid was built with.
						SommaMatrici.c = Integer.parseInt(colonne.getText().toString());
						SommaMatrici.r = Integer.parseInt(righe.getText().toString());
						mt1 = new int[SommaMatrici.r][SommaMatrici.c];
						boolean errore = false;
						
						// The loops stop at the first bad cell, so only one toast is shown per
						// click.
						for(int i = 0; i<SommaMatrici.r && !errore;i++)
							for(int j = 0; j<SommaMatrici.c && !errore ; j++)
							{
								// Row-major lookup: with c = 3, cell (1, 2) is list entry 1*3 + 2
								// = 5.
								EditText tmpet = list.get(i*SommaMatrici.c+j);
								// The whole cell text must match the isNumeric pattern, so an
								// empty cell or a value beyond int range is rejected.
								if(!isNumeric(tmpet.getText().toString()))
								{
									Toast toast = Toast.makeText(SommaMatrici.this, getString(R.string.errore_non_numero), Toast.LENGTH_SHORT);
									toast.show();
									errore= true;
								}
								else mt1[i][j] = Integer.parseInt(tmpet.getText().toString());
							}
						// On an invalid cell the grid stays on the first matrix with its entries
						// kept, so the user can correct it and press again.
						if(errore) return;
						
						// Clearing every cell gives the second matrix an empty grid, since mt1
						// already holds the values.
						for(int i = 0; i<SommaMatrici.r*SommaMatrici.c ;i++)
							list.get(i).setText("");
						
						head.setText(getString(R.string.riempi_seconda_matrice));
						b.setText(getString(R.string.calcola));
						
						b.setOnClickListener(new View.OnClickListener(){

							@Override
							public void onClick(View v) {
								mt2 = new int[SommaMatrici.r][SommaMatrici.c];
								boolean errore = false;
								
								for(int i = 0; i<SommaMatrici.r && !errore;i++)
									for(int j = 0; j<SommaMatrici.c && !errore ; j++)
									{
										EditText tmpet = list.get(i*SommaMatrici.c+j);
										if(!isNumeric(tmpet.getText().toString()))
										{
											Toast toast = Toast.makeText(SommaMatrici.this, getString(R.string.errore_non_numero), Toast.LENGTH_SHORT);
											toast.show();
											errore= true;
										}
										else mt2[i][j] = Integer.parseInt(tmpet.getText().toString());
									}
								if(errore) return;
								
								// The sum replaces the whole content view, so the input grid and
								// its button are gone after this step.
								SommaMatrici.this.setContentView(display(Calcolatore.sommaMatrici(SommaMatrici.r, SommaMatrici.c, mt1, mt2)));
								
							}
							
						});
						
					}
					
				});
				
				l.addView(b);
				
				sv.addView(l);
				
				SommaMatrici.this.setContentView(sv);
				} catch (Exception e) {
					Toast.makeText(SommaMatrici.this, getString(R.string.sbaglio), Toast.LENGTH_SHORT).show();
				}
			}});
			
	}
	
	/**
	 * Builds a read-only table of m for the result screen, with one row per entry of m and one
	 * column per static c; each row starts with an empty TextView as a blank first cell.
	 */
	public TableLayout display(int[][] m) {
		TableLayout l = new TableLayout(SommaMatrici.this);
		l.setStretchAllColumns(true);
		
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
		l.setLayoutParams(params);
		l.setOrientation(TableLayout.VERTICAL);
		l.setGravity(Gravity.CENTER);
		
		for(int i = 0; i<m.length;i++)
		{
			TableRow row = new TableRow(SommaMatrici.this);
			row.setOrientation(TableRow.HORIZONTAL);
			
			TextView tmpedt = new TextView(SommaMatrici.this);
			tmpedt.setText("");
			row.addView(tmpedt);
			
			for(int j = 0;j<c;j++)
			{
				TextView tmpet = new TextView(SommaMatrici.this);
				tmpet.setText(Integer.valueOf(m[i][j]).toString());
				tmpet.setTextAppearance(SommaMatrici.this, android.R.style.TextAppearance_Large);
				// setTextSize runs after setTextAppearance, so the 22 sp size overrides the size
				// from the Large appearance.
				tmpet.setTextSize(22.0f);
				
				row.addView(tmpet);
			}
			l.addView(row);
		}
		return l;
	}

    /**
     * Checks a matrix cell before Integer.parseInt reads it.
     */
    public static boolean isNumeric(String number)
    {
        boolean isValid = false;
        // Matches an optional sign followed by one or more digits within int range, such as "-12"
        // or "+3". Rejects "", "1.5", " 4" and "2147483648".
        String expression = "[-+]?[0-9]*?[0-9]+$";
        CharSequence inputStr = number;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        // bitLength leaves out the sign, so -2147483648 (bitLength 31) passes while 2147483648
        // (bitLength 32) fails, which matches the int range.
        if (matcher.matches() && new BigInteger(number).bitLength() < 32) { isValid = true; }
        return isValid;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
        // Up returns to Matrici; FLAG_ACTIVITY_CLEAR_TOP closes the activities above it in the
        // task, this one included.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, Matrici.class)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

        return true;
    }

}
