/*
 * Computes the determinant of a square matrix in two steps on one activity. The first button reads
 * the size n, builds an n by n grid of number fields in a scroll view and makes that the whole
 * screen, adding each field to list row by row. A second button made with the grid reads list back
 * and checks each cell with isNumeric. When all cells are whole numbers, it shows the LU
 * determinant as the only content of the screen. The field c carries the size between the two
 * steps and is also read by display.
 */
package com.zennolor.amat_lite;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import org.apache.commons.math3.linear.LUDecomposition;
import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.RealMatrix;

public class DeterminanteMatrice extends SherlockActivity {

	public EditText righe;
	int c;
	Button procedi;
	/**
	 * Grid cells in row-major order: index i*c + j holds row i, column j.
	 */
	List<EditText> list = new ArrayList<EditText>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.determinante_matrice);
		setTitle(getString(R.string.determinante_matrice));
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Calcolatore.ricaricaStringhe(this);
		righe = (EditText) findViewById(R.id.dm_righe);
		procedi = (Button) findViewById(R.id.dm_procedi);

		procedi.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				try {

					ScrollView sv = new ScrollView(DeterminanteMatrice.this);

					TextView head = new TextView(DeterminanteMatrice.this);
					head.setText(getString(R.string.riempi_la_matrice));

					TableLayout l = new TableLayout(DeterminanteMatrice.this);
					l.setStretchAllColumns(true);
					LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
					l.setLayoutParams(params);
					l.setOrientation(LinearLayout.VERTICAL);
					l.addView(head);

					// A non-numeric, empty or zero size throws here, and the catch shows a message
					// and leaves the screen unchanged.
					c = Integer.parseInt(righe.getText().toString());
					// Negative sizes are rejected too, and before any cell is added, so a failed
					// attempt leaves list empty.
					if (c < 1) throw new NumberFormatException();
					for (int i = 0; i < c; i++) {
						TableRow l1 = new TableRow(DeterminanteMatrice.this);
						l1.setOrientation(LinearLayout.HORIZONTAL);

						for (int i1 = 0; i1 < c; i1++) {
							EditText tmpet = new EditText(DeterminanteMatrice.this);
							// The input type only selects a signed numeric keyboard. The text is
							// still checked by isNumeric when the result is requested.
							tmpet.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
							l1.addView(tmpet);
							list.add(tmpet);

						}
						l.addView(l1);
					}

					Button b = new Button(DeterminanteMatrice.this);
					b.setText(getString(R.string.procedi));
					b.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							// righe is off screen once the grid has replaced the layout, but it
							// keeps its text, so c is read again with the same value used to build
							// list.
							c = Integer.parseInt(righe.getText().toString());
							double[][] data = new double[c][c];
							boolean errore = false;

							for (int i = 0; i < c && !errore; i++) {
								for (int j = 0; j < c && !errore; j++) {

									// With c=3, the cell in row 1, column 2 is list index 1*3 + 2
									// = 5.
									EditText tmpet = list.get((i * c) + j);

									// The first invalid cell shows one toast and ends both loops
									// through errore. The grid stays on screen so the user can
									// correct it.
									if (!isNumeric(tmpet.getText().toString())) {
										Toast toast = Toast.makeText(DeterminanteMatrice.this, getString(R.string.errore_non_numero), Toast.LENGTH_SHORT);
										toast.show();
										errore = true; // uscita forzata
									} else {

										// isNumeric admits only signed digit strings within int
										// range, so values are integers.
										data[i][j] = Integer.parseInt(tmpet.getText().toString());
									}

								}
							}
							if (!errore) {

								LinearLayout l = new LinearLayout(DeterminanteMatrice.this);
								l.setGravity(Gravity.CENTER);

								TextView tv = new TextView(DeterminanteMatrice.this);
								tv.setTextAppearance(DeterminanteMatrice.this, android.R.style.TextAppearance_Large);
								tv.setTextSize(22);
								// The determinant is the product of the LU pivots with the
								// row-swap sign, and commons-math reports a singular matrix as 0
								// rather than failing.
								RealMatrix MatrixData = MatrixUtils.createRealMatrix(data);
								LUDecomposition D = new LUDecomposition(MatrixData);
								// The cells are integers, so the determinant is rounded to the
								// integer that LU's rounding errors hide, e.g. 2.9999999999999973.
								tv.setText((double) Math.round(D.getDeterminant()) + "");
								// The text comes from a long cast to double, so a determinant of 3
								// is shown as "3.0".
								l.addView(tv);
								// Replacing the content view drops the grid, and the Up button is
								// the route back.
								DeterminanteMatrice.this.setContentView(l);
							}
						}
					});

					l.addView(b);
					sv.addView(l);
					DeterminanteMatrice.this.setContentView(sv);
				} catch (Exception e) {
					Toast.makeText(DeterminanteMatrice.this, getString(R.string.sbaglio), Toast.LENGTH_SHORT).show();
				}

			}
		});
	}

	/**
	 * Builds a read-only table of m, with a blank first column and large text for each value. The
	 * column count comes from the field c, not m[i].length, so each row needs at least c entries
	 * and only the first c are shown.
	 */
	public TableLayout display(int[][] m) {
		TableLayout l = new TableLayout(this);
		l.setStretchAllColumns(true);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		l.setLayoutParams(params);
		l.setOrientation(LinearLayout.VERTICAL);
		l.setGravity(Gravity.CENTER);

		for (int i = 0; i < m.length; i++) {
			TableRow l1 = new TableRow(this);
			l1.setOrientation(LinearLayout.HORIZONTAL);

			TextView tmpedt = new TextView(this);
			tmpedt.setText("");
			l1.addView(tmpedt);

			for (int j = 0; j < c; j++) {
				TextView tmpet = new TextView(this);
				tmpet.setText((m[i][j]) + "");
				tmpet.setTextAppearance(this, android.R.style.TextAppearance_Large);
				tmpet.setTextSize(30f);
				l1.addView(tmpet);

			}
			l.addView(l1);
		}

		return l;
	}

	public static boolean isNumeric(String number) {
		boolean isValid = false;
		// Accepts an optional sign followed by at least one digit, within int range: "-12" and
		// "+3" pass, "", "1.5", "-" and "2147483648" fail.
		String expression = "[-+]?[0-9]*?[0-9]+$";
		CharSequence inputStr = number;
		Pattern pattern = Pattern.compile(expression);
		Matcher matcher = pattern.matcher(inputStr);
		// The && keeps text that fails the pattern away from new BigInteger. bitLength ignores the
		// sign, so -2147483648 has 31 bits and passes, while 2147483648 has 32 and fails.
		if (matcher.matches() && new BigInteger(number).bitLength() < 32) {
			isValid = true;
		}
		return isValid;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up returns to Matrici with FLAG_ACTIVITY_CLEAR_TOP, and every item is reported
			// handled.
			startActivity(new Intent(this, Matrici.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			break;
		}
		return true;
	}
}
