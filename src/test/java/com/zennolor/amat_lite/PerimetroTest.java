/*
 * Drives each perimeter screen through the app's real menus under Robolectric. apri starts
 * MainActivity, taps row 1 to reach the perimeter menu, checks that it lists eight shapes, then
 * opens the shape at the given row. Each test types sides into the fields, presses the button and
 * compares the result text with the localized prefix plus the expected value.
 */
package com.zennolor.amat_lite;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PerimetroTest {

	private static <T extends Activity> T apri(int riga, Class<T> cls) {
		MainActivity main = Schermi.avvia();
		Perimetro perimetro = Schermi.apri(main, main.listMain, 1, Perimetro.class);
		// Eight rows matches the rows 0 to 7 opened by the tests below.
		assertEquals(8, perimetro.listPerimetro.getAdapter().getCount());
		return Schermi.apri(perimetro, perimetro.listPerimetro, riga, cls);
	}

	private static String perimetro(Activity a, String valore) {
		return a.getString(R.string.ilperimetro) + " " + valore;
	}

	@Test
	public void quadratoConPerimetroFrazionario() {
		Perimetro_Quadrato q = apri(0, Perimetro_Quadrato.class);
		// Four sides of 0.625 give 2.5, which the screen shows as both the fraction 5/2 and the
		// decimal.
		assertEquals(perimetro(q, "5/2 = 2.5"),
				Schermi.calcolaCon(q, R.id.p_q_calcola, R.id.p_q_risultato, R.id.q_lato_t, "0.625"));
	}

	@Test
	public void rettangolo() {
		Perimetro_Rettangolo r = apri(1, Perimetro_Rettangolo.class);
		// The expected 10.0 is 2 × (3 + 2).
		assertEquals(perimetro(r, "10.0"), Schermi.calcolaCon(r, R.id.p_r_calcola, R.id.p_r_risultato,
				R.id.r_base_t, "3", R.id.r_altezza_t, "2"));
	}

	@Test
	public void rombo() {
		Perimetro_Rombo r = apri(2, Perimetro_Rombo.class);
		assertEquals(perimetro(r, "20.0"),
				Schermi.calcolaCon(r, R.id.p_rb_calcola, R.id.p_rb_risultato, R.id.r_lato_t, "5"));
	}

	@Test
	public void romboide() {
		Perimetro_Romboide r = apri(3, Perimetro_Romboide.class);
		assertEquals(perimetro(r, "14.0"), Schermi.calcolaCon(r, R.id.p_rbd_calcola, R.id.p_rbd_risultato,
				R.id.rbd_base_t, "4", R.id.rbd_latoo_t, "3"));
	}

	@Test
	public void triangolo() {
		Perimetro_Triangolo t = apri(4, Perimetro_Triangolo.class);
		// The expected 12.0 is the sum 3 + 4 + 5.
		assertEquals(perimetro(t, "12.0"), Schermi.calcolaCon(t, R.id.p_t_calcola, R.id.p_t_risultato,
				R.id.t_lato1_t, "3", R.id.t_lato2_t, "4", R.id.t_lato3_t, "5"));
	}

	@Test
	public void trapezio() {
		Perimetro_Trapezio t = apri(5, Perimetro_Trapezio.class);
		// This screen uses the shared R.id.calcola button, and 10 + 6 + 5 + 5 gives 26.
		assertEquals(perimetro(t, "26.0"), Schermi.calcolaCon(t, R.id.calcola, R.id.p_tr_risultato,
				R.id.tr_basemax_t, "10", R.id.tr_basemin_t, "6", R.id.tr_lato1_t, "5", R.id.tr_lato2_t, "5"));
	}

	@Test
	public void poligonoRegolare() {
		Perimetro_PolRegolare p = apri(6, Perimetro_PolRegolare.class);
		// Six sides of 2.5 give 15.0.
		assertEquals(perimetro(p, "15.0"), Schermi.calcolaCon(p, R.id.calcola, R.id.p_pr_risultato,
				R.id.pr_nlati_t, "6", R.id.pr_lunghezzalati_t, "2.5"));
	}

	@Test
	public void cerchio() {
		Perimetro_Cerchio c = apri(7, Perimetro_Cerchio.class);
		// The expected text concatenates the double 2 × 2 × π, so it must match Java's default
		// double formatting; calcola uses the default calcola and risultato ids.
		assertEquals(c.getString(R.string.lacirconferenza) + " " + (2 * 2f * Math.PI),
				Schermi.calcola(c, R.id.c_raggio_t, "2"));
	}
}
