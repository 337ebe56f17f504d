/*
 * Multiplies an integer matrix by an integer scalar k in two steps on one screen. Pressing procedi
 * reads the row and column counts and replaces the layout with a scrollable table of r × c number
 * fields, each also appended to list row by row. Pressing the calcola button under that table
 * rereads the sizes into the static r and c, checks k and every cell with isNumeric, and fills the
 * static mt. It then passes k and mt to Calcolatore.matricePerK and shows the returned matrix
 * through display, which takes its column count from the static c.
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

public class MatricePerK extends SherlockActivity {
	EditText righe, colonne, kET;
	/**
	 * Shared between the calcola listener and display. Display reads c to know how many columns to
	 * draw, so c must be set before display is called.
	 */
	static int r, c, k;
	static int mt[][];
	/**
	 * Holds the cell fields in the order they were created, row by row. The calcola listener finds
	 * cell (i, j) by its position in this list.
	 */
	List<EditText> list = new ArrayList<EditText>();
	Button procedi;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.matrice_per_k);
		setTitle(getString(R.string.matrice_per_k));
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		Calcolatore.ricaricaStringhe(this);
		righe = (EditText) findViewById(R.id.mpk_righe);
		colonne = (EditText) findViewById(R.id.mpk_colonne);
		kET = (EditText) findViewById(R.id.mpk_k);
		procedi = (Button) findViewById(R.id.mpk_procedi);
		procedi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					ScrollView sv = new ScrollView(MatricePerK.this);
					TextView tv1 = new TextView(MatricePerK.this);
					tv1.setText(getString(R.string.riempi_la_matrice));
					TableLayout l = new TableLayout(MatricePerK.this);
					l.setStretchAllColumns(true);
					ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					l.setLayoutParams(params);
					l.setOrientation(LinearLayout.VERTICAL);
					l.addView(tv1);
					EditText et = null;
					// Non-integer or empty sizes throw NumberFormatException. The catch below
					// shows a message, and the screen stays unchanged.
					int r = Integer.parseInt(righe.getText().toString());
					int c = Integer.parseInt(colonne.getText().toString());
					for (int i = 0; i < r; i++) {
						TableRow row = new TableRow(MatricePerK.this);
						row.setOrientation(TableRow.HORIZONTAL);
						for (int j = 0; j < c; j++) {
							et = new EditText(MatricePerK.this);
							et.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
							row.addView(et);
							list.add(et);
						}
						l.addView(row);
					}
					Button b = new Button(MatricePerK.this);
					b.setText(getString(R.string.calcola));
					b.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// Sizes are parsed again from the same fields rather than taken from
							// the procedi locals. They are stored in the statics that display
							// reads later.
							MatricePerK.c = Integer.parseInt(colonne.getText().toString());
							MatricePerK.r = Integer.parseInt(righe.getText().toString());
							int r = MatricePerK.r;
							int c = MatricePerK.c;
							mt = new int[r][c];
							boolean errore = false;
							// A k that is not an int sets errore, so the cell loop below does not
							// run and no result is shown.
							if (!isNumeric(kET.getText().toString())) {
								errore = true;
								Toast toast = Toast.makeText(MatricePerK.this, getString(R.string.errore_non_numero), Toast.LENGTH_SHORT);
								toast.show();
							} else
								k = Integer.parseInt(kET.getText().toString());
							// Both loop conditions test errore, so the scan stops at the first bad
							// cell and only one toast appears.
							for (int i = 0; i < r && !errore; i++) {
								for (int j = 0; j < c && !errore; j++) {
									// Row-major index: with c = 3, cell (1, 2) is entry 1*3+2 = 5
									// of list.
									EditText tmpet = list.get(i * c + j);
									if (!isNumeric(tmpet.getText().toString())) {
										Toast toast = Toast.makeText(MatricePerK.this, getString(R.string.errore_non_numero), Toast.LENGTH_SHORT);
										toast.show();
										errore = true;
									} else
										mt[i][j] = Integer.parseInt(tmpet.getText().toString());
								}
							}
							if (!errore) {
								// The result table replaces the whole input screen as the content
								// view.
								MatricePerK.this.setContentView(display(Calcolatore.matricePerK(k, mt)));
							}
						}
					});
					l.addView(b);
					sv.addView(l);
					MatricePerK.this.setContentView(sv);
				} catch (Exception uo_sto_scrivendo_lettere) {
					Toast.makeText(MatricePerK.this, getString(R.string.sbaglio), Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	public TableLayout display(int[][] m) {
		TableLayout l = new TableLayout(this);
		l.setStretchAllColumns(true);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		l.setLayoutParams(params);
		l.setOrientation(LinearLayout.VERTICAL);
		l.setGravity(Gravity.CENTER);
		for (int i = 0; i < m.length; i++) {
			TableRow row = new TableRow(this);
			row.setOrientation(TableRow.HORIZONTAL);
			// An empty TextView at the start of every row adds a blank first column before the
			// values.
			TextView tmpedt = new TextView(this);
			tmpedt.setText("");
			row.addView(tmpedt);
			// The column count comes from the static c set in the calcola listener, not from
			// m[i].length.
			for (int j = 0; j < c; j++) {
				TextView tmpet = new TextView(this);
				tmpet.setText(new Integer(m[i][j]).toString());
				tmpet.setTextAppearance(this, android.R.style.TextAppearance_Large);
				tmpet.setTextSize(22);
				row.addView(tmpet);
			}
			l.addView(row);
		}
		return l;
	}

	/**
	 * Accepts an optional sign followed by at least one digit, within int range. "-12" and "+7"
	 * match; "", "1.5", "-" and "2147483648" do not.
	 */
	public static boolean isNumeric(String number) {
		boolean isValid = false;

		String expression = "[-+]?[0-9]*?[0-9]+$";
		CharSequence inputStr = number;
		Pattern pattern = Pattern.compile(expression);
		Matcher matcher = pattern.matcher(inputStr);
		// BigInteger is built only after the regex has matched, so it cannot throw here. bitLength
		// < 32 admits -2147483648 through 2147483647; for example, 2147483647 has bitLength 31 and
		// passes.
		if (matcher.matches() && new BigInteger(number).bitLength() < 32) {
			isValid = true;
		}
		return isValid;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			startActivity(new Intent(this, Matrici.class).setFlags(
					Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
		return true;
	}
}
