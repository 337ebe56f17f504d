/*
 * Checks the first- and second-degree equation solvers reached from row 2 of the main menu,
 * comparing the result text for known coefficients.
 */
package com.zennolor.amat_lite;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EquazioniTest {

	/**
	 * Opens Equazioni from the main menu and then the requested row of its list.
	 */
	private static <T extends Activity> T apri(int riga, Class<T> cls) {
		MainActivity main = Schermi.avvia();
		Equazioni equazioni = Schermi.apri(main, main.listMain, 2, Equazioni.class);
		return Schermi.apri(equazioni, equazioni.listEquazioni, riga, cls);
	}

	@Test
	public void primoGradoConSoluzioneFrazionaria() {
		Eq_PrimoGrado e = apri(0, Eq_PrimoGrado.class);
		// 2x + 3 = 0 gives x = -3/2, shown as a fraction and then as -1.5.
		assertEquals("x =\t -3/2 = -1.5", Schermi.calcola(e, R.id.eq1_a_t, "2", R.id.eq1_b_t, "3"));
	}

	@Test
	public void primoGradoConAZeroDaSbaglio() {
		Eq_PrimoGrado e = apri(0, Eq_PrimoGrado.class);
		// With a = 0 there is no single solution, so sbaglio follows the "x =" prefix.
		assertEquals("x =\t " + e.getString(R.string.sbaglio),
				Schermi.calcola(e, R.id.eq1_a_t, "0", R.id.eq1_b_t, "3"));
	}

	@Test
	public void secondoGradoConDueRadiciReali() {
		Eq_SecondoGrado e = apri(1, Eq_SecondoGrado.class);
		// x² - 5x + 6 has Δ = 25 - 24 = 1, so x = (5 ± 1)/2, and the larger root 3.0 is expected
		// first.
		assertEquals("x = 3.0\nx = 2.0",
				Schermi.calcola(e, R.id.eq2_a_t, "1", R.id.eq2_b_t, "-5", R.id.eq2_c_t, "6"));
	}

	@Test
	public void secondoGradoSenzaSoluzioniReali() {
		Eq_SecondoGrado e = apri(1, Eq_SecondoGrado.class);
		// x² + 1 has Δ = -4, so no_soluzioni is expected.
		assertEquals(e.getString(R.string.no_soluzioni),
				Schermi.calcola(e, R.id.eq2_a_t, "1", R.id.eq2_b_t, "0", R.id.eq2_c_t, "1"));
	}
}
