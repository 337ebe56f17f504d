/*
 * Checks the matrix screens reached from row 5 of the main menu, plus the inverse helper in
 * Calcolatore on its own. A screen is used in steps: Schermi.digita types the sizes and presses
 * the proceed button, riempi fills the grid that appears and presses its one button, and tabella
 * reads the result. Some screens ask for two matrices one after the other, so riempi is called
 * once per matrix. trova walks the view tree to collect widgets by type, so no ids are needed for
 * the generated cells.
 */
package com.zennolor.amat_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.math3.fraction.Fraction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatriciTest {

	/**
	 * Opens Matrici and then the requested row of its list.
	 */
	private static <T extends Activity> T apri(int riga, Class<T> cls) {
		MainActivity main = Schermi.avvia();
		Matrici matrici = Schermi.apri(main, main.listMain, 5, Matrici.class);
		return Schermi.apri(matrici, matrici.listMatrici, riga, cls);
	}

	/**
	 * Pre-order walk that adds the root too when it matches, then every matching descendant, in
	 * layout order.
	 */
	private static <T extends View> List<T> trova(View v, Class<T> tipo, List<T> trovate) {
		if (tipo.isInstance(v)) {
			trovate.add(tipo.cast(v));
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				trova(g.getChildAt(i), tipo, trovate);
			}
		}
		return trovate;
	}

	private static <T extends View> List<T> trova(Activity a, Class<T> tipo) {
		// Searches from the content root so only the activity's own views are collected.
		return trova(a.findViewById(android.R.id.content), tipo, new ArrayList<T>());
	}

	/** Types the values into the grid's cells, row by row, and presses its only button. */
	private static void riempi(Activity a, String... valori) {
		List<EditText> celle = trova(a, EditText.class);
		// The value count must equal the number of cells, so the grid size must match the sizes
		// typed before.
		assertEquals(valori.length, celle.size());
		for (int i = 0; i < valori.length; i++) {
			celle.get(i).setText(valori[i]);
		}
		List<Button> bottoni = trova(a, Button.class);
		// Exactly one button must be on screen, which is the one pressed.
		assertEquals(1, bottoni.size());
		bottoni.get(0).performClick();
	}

	/** The result table, one string a row with its cells separated by spaces. */
	private static List<String> tabella(Activity a) {
		List<String> righe = new ArrayList<String>();
		for (TableRow riga : trova(a, TableRow.class)) {
			StringBuilder testo = new StringBuilder();
			// Button and EditText extend TextView, so every text-showing widget inside the row is
			// read.
			for (TextView cella : trova(riga, TextView.class, new ArrayList<TextView>())) {
				testo.append(' ').append(cella.getText());
			}
			// Each cell adds a leading space, which trim removes, so a 2-cell row reads as "6 -4".
			righe.add(testo.toString().trim());
		}
		return righe;
	}

	@Test
	public void sommaDiDueMatrici() {
		SommaMatrici somma = apri(0, SommaMatrici.class);
		Schermi.digita(somma, R.id.sm_procedi, R.id.sm_righe, "2", R.id.sm_colonne, "2");
		// 2147483648 is one above Integer.MAX_VALUE and does not fit an int, so errore_non_numero
		// is expected.
		riempi(somma, "1", "2", "3", "2147483648");
		assertEquals(somma.getString(R.string.errore_non_numero), ShadowToast.getTextOfLatestToast());
		// After the error the same grid is filled again; the first full fill is the first matrix
		// and the next one the second.
		riempi(somma, "1", "2", "3", "4");
		riempi(somma, "5", "-6", "7", "8");
		// 1+5 = 6, 2-6 = -4, 3+7 = 10, 4+8 = 12.
		assertEquals(Arrays.asList("6 -4", "10 12"), tabella(somma));
	}

	@Test
	public void matricePerUnNumero() {
		MatricePerK perK = apri(1, MatricePerK.class);
		Schermi.digita(perK, R.id.mpk_procedi, R.id.mpk_righe, "2", R.id.mpk_colonne, "3", R.id.mpk_k, "-2");
		// 99999999999 is above the int range, so the same error is expected.
		riempi(perK, "1", "0", "-3", "4", "5", "99999999999");
		assertEquals(perK.getString(R.string.errore_non_numero), ShadowToast.getTextOfLatestToast());
		riempi(perK, "1", "0", "-3", "4", "5", "6");
		// Each of 1, 0, -3, 4, 5, 6 times k = -2.
		assertEquals(Arrays.asList("-2 0 6", "-8 -10 -12"), tabella(perK));
	}

	@Test
	public void prodottoRighePerColonne() {
		ProdottoMatrici prodotto = apri(2, ProdottoMatrici.class);
		// A 2×3 matrix times a 3×2 one gives a 2×2 result.
		Schermi.digita(prodotto, R.id.pm_procedi, R.id.pm_righe1, "2", R.id.pm_colonne1, "3",
				R.id.pm_righe2, "3", R.id.pm_colonne2, "2");
		riempi(prodotto, "1", "2", "3", "4", "5", "6");
		riempi(prodotto, "7", "8", "9", "10", "11", "12");
		// Row 1: 1·7 + 2·9 + 3·11 = 58 and 1·8 + 2·10 + 3·12 = 64; row 2: 139 and 154 the same
		// way.
		assertEquals(Arrays.asList("58 64", "139 154"), tabella(prodotto));
	}

	@Test
	public void prodottoConMatriciNonConformabili() {
		ProdottoMatrici prodotto = apri(2, ProdottoMatrici.class);
		// The first matrix has 3 columns but the second has 2 rows, so they cannot be multiplied.
		Schermi.digita(prodotto, R.id.pm_procedi, R.id.pm_righe1, "2", R.id.pm_colonne1, "3",
				R.id.pm_righe2, "2", R.id.pm_colonne2, "3");
		assertEquals(prodotto.getString(R.string.righe_diverse_colonne), ShadowToast.getTextOfLatestToast());
		// After the error the size form must still be there, with no result table.
		assertNotNull(prodotto.findViewById(R.id.pm_procedi));
		assertEquals(0, trova(prodotto, TableRow.class).size());
		// A zero size is expected to give sbaglio, again leaving the form in place.
		Schermi.digita(prodotto, R.id.pm_procedi, R.id.pm_righe1, "2", R.id.pm_colonne1, "0",
				R.id.pm_righe2, "0", R.id.pm_colonne2, "3");
		assertEquals(prodotto.getString(R.string.sbaglio), ShadowToast.getTextOfLatestToast());
		assertNotNull(prodotto.findViewById(R.id.pm_procedi));
	}

	@Test
	public void inversaConLeFrazioni() {
		// det = 1·4 - 2·3 = -2, so the inverse is (1/-2)·[[4, -2], [-3, 1]] = [[-2, 1], [3/2,
		// -1/2]], kept as exact fractions.
		Fraction[][] inversa = Calcolatore.matriceInversa(new int[][] { { 1, 2 }, { 3, 4 } });
		assertEquals(Arrays.asList(new Fraction(-2), new Fraction(1)), Arrays.asList(inversa[0]));
		assertEquals(Arrays.asList(new Fraction(3, 2), new Fraction(-1, 2)), Arrays.asList(inversa[1]));
		// The inverse of the 1×1 matrix [2] is 1/2.
		assertEquals(Arrays.asList(new Fraction(1, 2)), Arrays.asList(Calcolatore.matriceInversa(new int[][] { { 2 } })[0]));
		// Rows (1, 2) and (2, 4) are proportional, so the determinant is 0 and null is expected.
		assertNull(Calcolatore.matriceInversa(new int[][] { { 1, 2 }, { 2, 4 } }));
	}

	@Test
	public void determinanteDiUnaMatriceTrePerTre() {
		DeterminanteMatrice determinante = apri(4, DeterminanteMatrice.class);
		Schermi.digita(determinante, R.id.dm_procedi, R.id.dm_righe, "3");
		// 1·(4·6 - 5·0) - 2·(0·6 - 5·1) + 3·(0·0 - 4·1) = 24 + 10 - 12 = 22.
		riempi(determinante, "1", "2", "3", "0", "4", "5", "1", "0", "6");
		List<TextView> risultato = trova(determinante, TextView.class);
		// Buttons and cells are TextViews too, so a single TextView means the grid was replaced by
		// the result alone.
		assertEquals(1, risultato.size());
		assertEquals("22.0", risultato.get(0).getText().toString());

		// A new screen is opened because the first one now holds only the result.
		determinante = apri(4, DeterminanteMatrice.class);
		Schermi.digita(determinante, R.id.dm_procedi, R.id.dm_righe, "3");
		// 1·(0·3 - 2·(-4)) - 5·((-3)·3 - 2·(-5)) + 0 = 8 - 5 = 3.
		riempi(determinante, "1", "5", "0", "-3", "0", "2", "-5", "-4", "3");
		assertEquals("3.0", trova(determinante, TextView.class).get(0).getText().toString());
	}

	@Test
	public void determinanteConUnaCellaNonIntera() {
		DeterminanteMatrice determinante = apri(4, DeterminanteMatrice.class);
		// A size of 0 is expected to give sbaglio and keep the proceed button.
		Schermi.digita(determinante, R.id.dm_procedi, R.id.dm_righe, "0");
		assertEquals(determinante.getString(R.string.sbaglio), ShadowToast.getTextOfLatestToast());
		assertNotNull(determinante.findViewById(R.id.dm_procedi));
		Schermi.digita(determinante, R.id.dm_procedi, R.id.dm_righe, "2");
		// 1.5 is not an integer, so errore_non_numero is expected.
		riempi(determinante, "1", "2", "1.5", "4");
		assertEquals(determinante.getString(R.string.errore_non_numero), ShadowToast.getTextOfLatestToast());
		// The 2×2 grid of four cells must stay on screen after the error.
		assertEquals(4, trova(determinante, EditText.class).size());
	}
}
