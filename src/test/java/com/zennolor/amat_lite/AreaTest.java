/*
 * Checks the area calculators reached from row 0 of the main menu. apri() opens the Area menu,
 * asserts its 14 rows and opens the requested row. Each test types values with Schermi.calcola and
 * compares the returned text with the larea label plus the expected value. area() builds that
 * expected text.
 */
package com.zennolor.amat_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AreaTest {

	/**
	 * The row count check fails the test early if the menu gains or loses a row, because every
	 * test picks its screen by row index.
	 */
	private static <T extends Activity> T apri(int riga, Class<T> cls) {
		MainActivity main = Schermi.avvia();
		Area area = Schermi.apri(main, main.listMain, 0, Area.class);
		assertEquals(14, area.listArea.getAdapter().getCount());
		return Schermi.apri(area, area.listArea, riga, cls);
	}

	/**
	 * Expected result text: the localized label, one space, then the value.
	 */
	private static String area(Activity a, String valore) {
		return a.getString(R.string.larea) + " " + valore;
	}

	@Test
	public void quadratoDalLatoConAreaFrazionaria() {
		Area_Quadrato q = apri(0, Area_Quadrato.class);
		// Side 1.5 gives 1.5² = 2.25, expected as the fraction 9/4 followed by the decimal.
		assertEquals(area(q, "9/4 = 2.25"), Schermi.calcola(q, R.id.aq_lato_t, "1.5"));
	}

	@Test
	public void quadratoDallaDiagonale() {
		Area_Quadrato q = apri(0, Area_Quadrato.class);
		// Clicking aq_ld switches the input to the diagonal, which is then expected to be enabled.
		q.findViewById(R.id.aq_ld).performClick();
		assertTrue(q.findViewById(R.id.aq_diagonale_t).isEnabled());
		// Diagonal 4 gives 4²/2 = 8.0.
		assertEquals(area(q, "8.0"), Schermi.calcola(q, R.id.aq_diagonale_t, "4"));
	}

	@Test
	public void rettangolo() {
		Area_Rettangolo r = apri(1, Area_Rettangolo.class);
		assertEquals(area(r, "12.0"), Schermi.calcola(r, R.id.ar_base_t, "4", R.id.ar_altezza_t, "3"));
	}

	@Test
	public void rettangoloConBaseNegativaDaSbaglio() {
		Area_Rettangolo r = apri(1, Area_Rettangolo.class);
		// A negative base is expected to show sbaglio in place of a number.
		assertEquals(area(r, r.getString(R.string.sbaglio)),
				Schermi.calcola(r, R.id.ar_base_t, "-4", R.id.ar_altezza_t, "3"));
	}

	@Test
	public void rombo() {
		Area_Rombo r = apri(2, Area_Rombo.class);
		// Side 5 times height 2 = 10.0.
		assertEquals(area(r, "10.0"), Schermi.calcola(r, R.id.arb_lato_t, "5", R.id.arb_altezza_t, "2"));
	}

	@Test
	public void romboide() {
		Area_Romboide r = apri(3, Area_Romboide.class);
		assertEquals(area(r, "12.0"), Schermi.calcola(r, R.id.arbd_base_t, "6", R.id.arbd_altezza_t, "2"));
	}

	@Test
	public void triangolo() {
		Area_Triangolo t = apri(4, Area_Triangolo.class);
		// Base 6 times height 4, halved = 12.0.
		assertEquals(area(t, "12.0"), Schermi.calcola(t, R.id.at_base_t, "6", R.id.at_altezza_t, "4"));
	}

	@Test
	public void triangoloConUnCampoVuotoChiedeTuttiICampi() {
		Area_Triangolo t = apri(4, Area_Triangolo.class);
		// Only the base is filled, so the height is empty and campi_richiesti is expected.
		assertEquals(t.getString(R.string.campi_richiesti), Schermi.calcola(t, R.id.at_base_t, "6"));
	}

	@Test
	public void trapezio() {
		Area_Trapezio t = apri(5, Area_Trapezio.class);
		// (4 + 2)·3/2 = 9.0.
		assertEquals(area(t, "9.0"), Schermi.calcola(t,
				R.id.atr_basemax_t, "4", R.id.atr_basemin_t, "2", R.id.atr_altezza_t, "3"));
	}

	@Test
	public void poligonoRegolare() {
		Area_PolRegolare p = apri(6, Area_PolRegolare.class);
		// Perimeter 5·4 = 20 times apothem 3, halved = 30.0.
		assertEquals(area(p, "30.0"), Schermi.calcola(p,
				R.id.apr_nlati_t, "5", R.id.apr_lunghezzalati_t, "4", R.id.apr_apotema_t, "3"));
	}

	@Test
	public void cerchio() {
		Area_Cerchio c = apri(7, Area_Cerchio.class);
		// The expected value is built with float radius and Math.PI so its double text matches
		// what the screen prints.
		assertEquals(area(c, String.valueOf(3f * 3f * Math.PI)), Schermi.calcola(c, R.id.ac_raggio_t, "3"));
	}

	@Test
	public void cubo() {
		Area_Cubo c = apri(8, Area_Cubo.class);
		assertEquals(area(c, "24.0"), Schermi.calcola(c, R.id.acb_lato_t, "2"));
	}

	@Test
	public void prisma() {
		Area_Prisma p = apri(9, Area_Prisma.class);
		assertEquals(area(p, "30.0"), Schermi.calcola(p, R.id.aprs_pbase_t, "10", R.id.aprs_altezza_t, "3"));
	}

	@Test
	public void cilindro() {
		Area_Cilindro c = apri(10, Area_Cilindro.class);
		// Radius 1 and height 1; the expected text holds a fraction followed by the decimal of
		// 2·1·π·1.
		assertEquals(area(c, "710/113 = " + (2 * 1f * Math.PI * 1f)),
				Schermi.calcola(c, R.id.acl_raggiobase_t, "1", R.id.acl_altezza_t, "1"));
	}

	@Test
	public void piramide() {
		Area_Piramide p = apri(11, Area_Piramide.class);
		// Base perimeter 10 times apothem 4, halved = 20.0.
		assertEquals(area(p, "20.0"), Schermi.calcola(p, R.id.apr_perimetrobase_t, "10", R.id.apr_apotema_t, "4"));
	}

	@Test
	public void cono() {
		Area_Cono c = apri(12, Area_Cono.class);
		// Radius 1 and apothem 4; the expected decimal is 2·1·π·(4/2), computed the same way as
		// the screen.
		assertEquals(area(c, String.valueOf(2 * 1f * Math.PI * (4f / 2))),
				Schermi.calcola(c, R.id.acn_raggiobase_t, "1", R.id.acn_apotema_t, "4"));
	}

	@Test
	public void sferaConProcedimento() {
		Area_Sfera s = apri(13, Area_Sfera.class);
		// 4·π·3² computed in float and double, matching the screen's number text.
		String valore = String.valueOf(3f * 3f * 4 * Math.PI);
		assertEquals(area(s, valore), Schermi.calcola(s, R.id.as_raggio_t, "3"));
		String[] righe = Schermi.testo(s, R.id.procedimento).split("\n");
		// Only the last line of the procedure is checked, trimmed, with ² and π written as Unicode
		// escapes.
		assertEquals("4 * 3.0\u00B2 * \u03C0 = 36.0\u03C0 = " + valore, righe[righe.length - 1].trim());
	}
}
