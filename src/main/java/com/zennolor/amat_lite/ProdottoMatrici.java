/*
 * Multiplies two integer matrices through a three-step flow that replaces the activity's content
 * at each step. The first click reads the four dimensions, checks that the first matrix's columns
 * equal the second's rows, and builds an input grid for the first matrix. That grid's button
 * copies the cells into mt1 and builds a grid for the second matrix. The second grid's button
 * fills mt2, calls Calcolatore.prodottoMatrici and shows the result table built by display. The
 * EditText list is shared between steps and holds the cells of the grid being filled, while the
 * static dimensions and arrays carry values between the nested handlers.
 */
package com.zennolor.amat_lite;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProdottoMatrici extends SherlockActivity {
	Button procedi;
	/**
	 * Cells of the grid currently on screen, in row-major order; the handlers find cell (i, j) at
	 * index i * columns + j.
	 */
	List<EditText> list = new ArrayList<EditText>();
	public EditText righe1, colonne1, righe2, colonne2;
	/**
	 * Set from the dimension fields inside the nested handlers; the first handler's local finals
	 * of the same names shadow them.
	 */
	static int r1, c1, r2, c2;
	/**
	 * mt1 is filled by the first grid's button and must be set before the second grid's button
	 * multiplies it with mt2.
	 */
	static int mt1[][];
	static int mt2[][];

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prodotto_matrici);
		setTitle(getString(R.string.prodotto_matrici));

		// setting dei tanti widget
		Calcolatore.ricaricaStringhe(this);
		righe1 = (EditText) findViewById(R.id.pm_righe1);
		colonne1 = (EditText) findViewById(R.id.pm_colonne1);
		righe2 = (EditText) findViewById(R.id.pm_righe2);
		colonne2 = (EditText) findViewById(R.id.pm_colonne2);
		procedi = (Button) findViewById(R.id.pm_procedi);

		procedi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				try {
					ScrollView sv = new ScrollView(ProdottoMatrici.this);
					final TextView head = new TextView(ProdottoMatrici.this);
					head.setText(getString(R.string.riempi_prima_matrice));
					// Hiding the soft keyboard and enabling the Up arrow happen only here, so they
					// take effect once the first click is handled.
					ProdottoMatrici.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

					// setting actionbar
					ActionBar actionBar = getSupportActionBar();
					actionBar.setDisplayHomeAsUpEnabled(true);

					final TableLayout l = new TableLayout(ProdottoMatrici.this);
					l.setStretchAllColumns(true);
					ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					l.setLayoutParams(params);
					l.setOrientation(LinearLayout.VERTICAL);
					l.addView(head);

					// A blank or non-integer dimension throws NumberFormatException, which is
					// caught at the end and shown as the generic error toast.
					final int r1 = Integer.parseInt(righe1.getText().toString());
					final int c1 = Integer.parseInt(colonne1.getText().toString());
					final int r2 = Integer.parseInt(righe2.getText().toString());
					final int c2 = Integer.parseInt(colonne2.getText().toString());
					// A first matrix with no rows or columns has no product to show.
					if (r1 < 1 || c1 < 1) throw new NumberFormatException();

					// The product needs the first matrix's column count to equal the second's row
					// count: 2×3 times 3×4 proceeds, while 2×3 times 2×3 shows a toast and leaves
					// the form in place.
					if (c1 == r2) {
						for (int i = 0; i < r1; i++) {
							TableRow row = new TableRow(ProdottoMatrici.this);
							row.setOrientation(LinearLayout.HORIZONTAL);
							for (int j = 0; j < c1; j++) {
								// Each cell offers a signed-number keyboard; the text is still
								// checked with isNumeric when the grid is read.
								EditText tmpet = new EditText(ProdottoMatrici.this);
								tmpet.setRawInputType(InputType.TYPE_CLASS_NUMBER
										| InputType.TYPE_NUMBER_FLAG_SIGNED);
								row.addView(tmpet);
								list.add(tmpet);
							}
							l.addView(row);
						}
						Button b = new Button(ProdottoMatrici.this);
						b.setText(getString(R.string.procedi));
						b.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								// The dimensions are parsed again from the original fields, which
								// still hold the first screen's text after the content view was
								// replaced.
								ProdottoMatrici.c1 = Integer.parseInt(colonne1.getText().toString());
								ProdottoMatrici.r1 = Integer.parseInt(righe1.getText().toString());
								int r1 = ProdottoMatrici.r1;
								int c1 = ProdottoMatrici.c1;
								mt1 = new int[r1][c1];
								boolean errore = false;

								// The !errore guards stop both loops at the first bad cell, so
								// only one toast shows and mt1 is left partly filled.
								for (int i = 0; i < r1 && !errore; i++) {
									for (int j = 0; j < c1 && !errore; j++) {
										// Row-major lookup: with c1 = 3, cell (1, 2) is list entry
										// 1 * 3 + 2 = 5.
										EditText tmpet = list.get(i * c1 + j);
										if (!isNumeric(tmpet.getText().toString())) {
											Toast toast = Toast.makeText(
													ProdottoMatrici.this,
													getString(R.string.errore_non_numero),
													Toast.LENGTH_SHORT);
											toast.show();
											errore = true;
										} else {
											mt1[i][j] = Integer.parseInt(tmpet.getText().toString());
										}
									}
								}
								if (!errore) {
									// The list is emptied before the second grid adds its cells,
									// so the same index formula, now with c2, finds them starting
									// at entry 0.
									list.clear();
									ScrollView sv = new ScrollView(ProdottoMatrici.this);
									TextView head = new TextView(ProdottoMatrici.this);
									Button b = new Button(ProdottoMatrici.this);
									head.setText(getString(R.string.riempi_seconda_matrice));

									final TableLayout l = new TableLayout(
											ProdottoMatrici.this);
									l.setStretchAllColumns(true);
									ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
											ViewGroup.LayoutParams.MATCH_PARENT,
											ViewGroup.LayoutParams.WRAP_CONTENT);
									l.setLayoutParams(params);
									l.setOrientation(LinearLayout.VERTICAL);
									l.addView(head);

									for (int i = 0; i < r2; i++) {
										TableRow row = new TableRow(ProdottoMatrici.this);
										row.setOrientation(LinearLayout.HORIZONTAL);
										for (int j = 0; j < c2; j++) {
											EditText tmpet = new EditText(ProdottoMatrici.this);
											tmpet.setRawInputType(InputType.TYPE_CLASS_NUMBER
													| InputType.TYPE_NUMBER_FLAG_SIGNED);
											row.addView(tmpet);
											list.add(tmpet);
										}
										l.addView(row);
									}
									b.setText(getString(R.string.calcola));
									b.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View arg0) {
											// Same pattern as the first grid: the dimensions are
											// reread, each cell is checked, and reading stops at
											// the first invalid one.
											ProdottoMatrici.c2 = Integer.parseInt(colonne2.getText().toString());
											ProdottoMatrici.r2 = Integer.parseInt(righe2.getText().toString());
											int r2 = ProdottoMatrici.r2;
											int c2 = ProdottoMatrici.c2;
											mt2 = new int[r2][c2];
											boolean errore = false;

											for (int i = 0; i < r2 && !errore; i++) {
												for (int j = 0; j < c2 && !errore; j++) {
													EditText tmpet = list.get(i
															* c2 + j);
													if (!isNumeric(tmpet.getText().toString())) {
														Toast toast = Toast
																.makeText(
																		ProdottoMatrici.this,
																		getString(R.string.errore_non_numero),
																		Toast.LENGTH_SHORT);
														toast.show();
														errore = true;
													} else {
														mt2[i][j] = Integer.parseInt(tmpet.getText().toString());
													}
												}
											}
											if (!errore) {
												// mt1 and mt2 come from the static fields set by the
												// two grid buttons; the returned array's table
												// replaces the whole screen.
												int matrice_risultato[][] = Calcolatore.prodottoMatrici(mt1, mt2);
												ProdottoMatrici.this.setContentView(display(matrice_risultato));
											}
										}
									});
									l.addView(b);
									sv.addView(l);
									setContentView(sv);
								}
							}
						});
						l.addView(b);
						sv.addView(l);
						ProdottoMatrici.this.setContentView(sv);
					} else {
						Toast toast = Toast.makeText(ProdottoMatrici.this,
								getString(R.string.righe_diverse_colonne),
								Toast.LENGTH_SHORT);
						toast.show();
					}
				} catch (Exception e) {
					Toast.makeText(ProdottoMatrici.this, getString(R.string.sbaglio), Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	/**
	 * Builds a read-only table of the matrix values in large 22sp text. Each row starts with an
	 * empty TextView as an extra leading cell. Every row uses the width of row 0, so the array is
	 * expected to be rectangular. An empty array gives an empty table without touching m[0].
	 */
	public TableLayout display(int m[][]) {
		TableLayout l = new TableLayout(ProdottoMatrici.this);
		l.setStretchAllColumns(true);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		l.setLayoutParams(params);
		l.setOrientation(LinearLayout.VERTICAL);
		l.setGravity(Gravity.CENTER);
		for (int i = 0; i < m.length; i++) {
			TableRow row = new TableRow(ProdottoMatrici.this);
			row.setOrientation(LinearLayout.HORIZONTAL);
			TextView tmpedt = new TextView(ProdottoMatrici.this);
			tmpedt.setText("");
			row.addView(tmpedt);
			for (int j = 0; j < m[0].length; j++) {
				TextView tmpet = new TextView(ProdottoMatrici.this);
				tmpet.setText(new Integer(m[i][j]).toString());
				tmpet.setTextAppearance(ProdottoMatrici.this, android.R.style.TextAppearance_Large);
				tmpet.setTextSize(22);
				row.addView(tmpet);

			}
			l.addView(row);
		}
		return l;
	}

	/**
	 * Accepts an optional sign followed by one or more digits within int range; an empty string,
	 * decimals, spaces and larger values are rejected.
	 */
	public static boolean isNumeric(String number) {
		boolean isValid = false;
		// matches() applies the pattern to the whole string; the lazy [0-9]*? followed by [0-9]+
		// together require at least one digit.
		String expression = "[-+]?[0-9]*?[0-9]+$";
		CharSequence inputStr = number;
		Pattern pattern = Pattern.compile(expression);
		Matcher matcher = pattern.matcher(inputStr);
		// The regex test runs first, so BigInteger never sees a string it would reject. A
		// bitLength below 32 is exactly the int range: 2147483647 and -2147483648 both have
		// bitLength 31 and pass, while 2147483648 has 32 and fails. This means Integer.parseInt on
		// an accepted cell cannot overflow.
		if (matcher.matches() && new BigInteger(number).bitLength() < 32) {
			isValid = true;
		}
		return isValid;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			// Up returns to MainActivity, closing the activities above it in the task.
			Intent up = new Intent(this, MainActivity.class);
			up.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(up);
			return true;
		}
		// Other menu items are reported as handled, with no action taken.
		return true;
	}
}
