/*
 * Checks the main menu's seven rows and that each opens its section. It follows one full path to
 * the two-point distance calculator and back up through each menu level.
 */
package com.zennolor.amat_lite;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void ilMenuPrincipaleApreOgniSezione() {
		MainActivity main = Schermi.avvia();
		ListView lista = main.listMain;
		// The section tests open sections by row index, so the count and the checked labels pin
		// down that order.
		assertEquals(7, lista.getAdapter().getCount());
		assertEquals(main.getString(R.string.calc_area), lista.getAdapter().getItem(0));
		assertEquals(main.getString(R.string.analitica), lista.getAdapter().getItem(3));
		assertEquals(main.getString(R.string.formulari), lista.getAdapter().getItem(6));
		// Sections in menu row order; Schermi.apri is given row i and the class expected at that
		// row.
		Class<?>[] sezioni = { Area.class, Perimetro.class, Equazioni.class, Analitica.class,
				Goniometria.class, Matrici.class, Formulari.class };
		for (int i = 0; i < sezioni.length; i++) {
			Schermi.apri(main, lista, i, sezioni[i].asSubclass(android.app.Activity.class));
		}
		// The static getContext() is expected to return the application context once the activity
		// exists.
		assertEquals(main.getApplicationContext(), MainActivity.getContext());
	}

	@Test
	public void daMainActivityAllaDistanzaDiDuePunti() {
		MainActivity main = Schermi.avvia();
		Analitica analitica = Schermi.apri(main, main.listMain, 3, Analitica.class);
		AnaliticaGenerali generali = Schermi.apri(analitica, analitica.listAnalitica, 0, AnaliticaGenerali.class);
		DistanzaDuePunti distanza = Schermi.apri(generali, generali.listGenerali, 0, DistanzaDuePunti.class);
		// Distance between (1; 2) and (4; 6) is √(3² + 4²) = 5.0.
		assertEquals(main.getString(R.string.ladistanza) + " 5.0", Schermi.calcola(distanza,
				R.id.dpx1_t, "1", R.id.dpy1_t, "2", R.id.dpx2_t, "4", R.id.dpy2_t, "6"));
		// Up goes one level at a time: calculator to AnaliticaGenerali, then to Analitica, then to
		// MainActivity.
		assertEquals(AnaliticaGenerali.class.getName(), Schermi.su(distanza));
		assertEquals(Analitica.class.getName(), Schermi.su(generali));
		assertEquals(MainActivity.class.getName(), Schermi.su(analitica));
	}
}
