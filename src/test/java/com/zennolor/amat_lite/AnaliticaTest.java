/*
 * Drives the analytic-geometry screens through Robolectric, from the main menu down to each
 * calculator, and checks the result text for known inputs. Each test builds a new activity chain
 * with the private openers: analitica() opens row 3 of the main menu, and menuRetta() and
 * menuParabola() open rows 1 and 2 of that section. retta() and parabola() then open the
 * calculator whose class sits at the same index in RETTA or PARABOLA. The last test presses Up on
 * every screen and compares where it goes with the section menu's class name.
 */
package com.zennolor.amat_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnaliticaTest {

	/**
	 * Line-menu screens in the order of the rows of AnaliticaRetta.listRetta; retta() uses a
	 * class's position here as the row to click, so reordering either side opens the wrong screen.
	 */
	private static final Class<?>[] RETTA = { Coeff_Impl.class, CoeffDuePunti.class,
			RettaDuePunti.class, FascioDaCentro.class, PuntoRettaImpl.class, PuntoRettaEsp.class,
			SonoParallele.class, SonoPerpendicolariEsp.class, SonoPerpendicolariImp.class };

	/**
	 * Parabola-menu screens in row order of AnaliticaParabola.listParabola, used by parabola() and
	 * by the Up loop the same way RETTA is.
	 */
	private static final Class<?>[] PARABOLA = { VerticeParabolaVert.class,
			FuocoParabolaVert.class, AsseParabolaVert.class, DirettriceParabolaVert.class,
			VerticeParabolaOriz.class, FuocoParabolaOriz.class, AsseParabolaOriz.class,
			DirettriceParabolaOriz.class, TangenteParabola.class };

	/**
	 * Starts a new MainActivity each time, so no test shares screen state with another.
	 */
	private static Analitica analitica() {
		MainActivity main = Schermi.avvia();
		return Schermi.apri(main, main.listMain, 3, Analitica.class);
	}

	private static AnaliticaRetta menuRetta() {
		Analitica analitica = analitica();
		return Schermi.apri(analitica, analitica.listAnalitica, 1, AnaliticaRetta.class);
	}

	private static AnaliticaParabola menuParabola() {
		Analitica analitica = analitica();
		return Schermi.apri(analitica, analitica.listAnalitica, 2, AnaliticaParabola.class);
	}

	/**
	 * The row is the index of cls in RETTA; a class missing from the array gives -1, which is
	 * passed on as the row.
	 */
	private static <T extends Activity> T retta(Class<T> cls) {
		AnaliticaRetta menu = menuRetta();
		return Schermi.apri(menu, menu.listRetta, Arrays.asList(RETTA).indexOf(cls), cls);
	}

	/**
	 * Same lookup as retta() but over PARABOLA and the parabola menu.
	 */
	private static <T extends Activity> T parabola(Class<T> cls) {
		AnaliticaParabola menu = menuParabola();
		return Schermi.apri(menu, menu.listParabola, Arrays.asList(PARABOLA).indexOf(cls), cls);
	}

	@Test
	public void puntoMedioDiUnSegmento() {
		Analitica analitica = analitica();
		AnaliticaGenerali generali = Schermi.apri(analitica, analitica.listAnalitica, 0, AnaliticaGenerali.class);
		PuntoMedioSegmento s = Schermi.apri(generali, generali.listGenerali, 1, PuntoMedioSegmento.class);
		// Midpoint of (1; 2) and (-3; 5): ((1 + -3)/2; (2 + 5)/2) = (-1.0; 3.5).
		assertEquals(s.getString(R.string.ilpuntomedio) + " M(-1.0; 3.5)", Schermi.calcola(s,
				R.id.pmx1_t, "1", R.id.pmy1_t, "2", R.id.pmx2_t, "-3", R.id.pmy2_t, "5"));
	}

	@Test
	public void coefficienteAngolareDallaFormaImplicita() {
		Coeff_Impl s = retta(Coeff_Impl.class);
		String il = s.getString(R.string.ilcoefficiente) + " ";
		// With a = 2 and b = 4 the expected slope is -a/b = -2/4, shown reduced as -1/2 and then
		// as -0.5.
		assertEquals(il + "-1/2 = -0.5", Schermi.calcola(s, R.id.ci_a_t, "2", R.id.ci_b_t, "4"));
		// a = 0 and b = 0 is expected to give the sbaglio text after the label instead of a
		// number.
		assertEquals(il + s.getString(R.string.sbaglio), Schermi.calcola(s, R.id.ci_a_t, "0", R.id.ci_b_t, "0"));
	}

	@Test
	public void coefficienteAngolareDaDuePunti() {
		CoeffDuePunti s = retta(CoeffDuePunti.class);
		String il = s.getString(R.string.ilcoefficiente) + " ";
		// Slope (6 - 2)/(3 - 1) = 4/2 = 2.0.
		assertEquals(il + "2.0", Schermi.calcola(s,
				R.id.cdpx1_t, "1", R.id.cdpy1_t, "2", R.id.cdpx2_t, "3", R.id.cdpy2_t, "6"));
		// Equal x values (1 and 1) make a vertical line, so the slope is reported as non_esiste.
		assertEquals(il + s.getString(R.string.non_esiste), Schermi.calcola(s,
				R.id.cdpx1_t, "1", R.id.cdpy1_t, "2", R.id.cdpx2_t, "1", R.id.cdpy2_t, "5"));
	}

	@Test
	public void rettaPassantePerDuePunti() {
		RettaDuePunti s = retta(RettaDuePunti.class);
		String la = s.getString(R.string.laretta) + "\n";
		// Slope (5 - 3)/(2 - 1) = 2 and intercept 3 - 2·1 = 1 give y = 2.0x + 1.0.
		assertEquals(la + "y = 2.0x + 1.0", Schermi.calcola(s,
				R.id.retta_dpx1_t, "1", R.id.retta_dpy1_t, "3", R.id.retta_dpx2_t, "2", R.id.retta_dpy2_t, "5"));
		// When x1 = x2 = 1 the line is expected in the form x = 1.0 rather than y = mx + q.
		assertEquals(la + "x = 1.0", Schermi.calcola(s,
				R.id.retta_dpx1_t, "1", R.id.retta_dpy1_t, "2", R.id.retta_dpx2_t, "1", R.id.retta_dpy2_t, "5"));
	}

	@Test
	public void fascioDiRetteDalCentro() {
		FascioDaCentro s = retta(FascioDaCentro.class);
		// Centre (2; 3) gives y - 3 = m(x - 2), expanded to y = mx - 2.0m + 3.0.
		assertEquals(s.getString(R.string.ilfascio) + "\ny = mx - 2.0m + 3.0", Schermi.calcola(s,
				R.id.fascio_centro_x1_t, "2", R.id.fascio_centro_y1_t, "3"));
		// The step-by-step text in R.id.procedimento must end with the same final equation.
		assertTrue(Schermi.testo(s, R.id.procedimento).endsWith("+ 3.0\ny = mx - 2.0m + 3.0"));
	}

	@Test
	public void distanzaPuntoRettaImplicita() {
		PuntoRettaImpl s = retta(PuntoRettaImpl.class);
		// Distance |3·(-3) + 4·(-4) + 5| / √(3² + 4²) = |-20| / 5 = 4.0.
		assertEquals(s.getString(R.string.ladistanza) + " 4.0", Schermi.calcola(s,
				R.id.punto_retta_imp_a_t, "3", R.id.punto_retta_imp_b_t, "4", R.id.punto_retta_imp_c_t, "5",
				R.id.punto_retta_imp_x_t, "-3", R.id.punto_retta_imp_y_t, "-4"));
	}

	@Test
	public void distanzaPuntoRettaEsplicita() {
		PuntoRettaEsp s = retta(PuntoRettaEsp.class);
		// Distance |8 - 0.75·4 + 1| / √(1 + 0.75²) = 6 / 1.25 = 4.8.
		assertEquals(s.getString(R.string.ladistanza) + " 4.8", Schermi.calcola(s,
				R.id.punto_retta_esp_m_t, "0.75", R.id.punto_retta_esp_q_t, "-1",
				R.id.punto_retta_esp_x_t, "4", R.id.punto_retta_esp_y_t, "8"));
	}

	@Test
	public void retteParallele() {
		SonoParallele s = retta(SonoParallele.class);
		// Equal slopes (2 and 2) are parallel; 2 and 3 are not.
		assertEquals(s.getString(R.string.sono_parallele), Schermi.calcola(s,
				R.id.sono_parallele_m1_t, "2", R.id.sono_parallele_m2_t, "2"));
		assertEquals(s.getString(R.string.non_sono_parallele), Schermi.calcola(s,
				R.id.sono_parallele_m1_t, "2", R.id.sono_parallele_m2_t, "3"));
	}

	@Test
	public void rettePerpendicolariInFormaEsplicita() {
		SonoPerpendicolariEsp s = retta(SonoPerpendicolariEsp.class);
		// 2 · -0.5 = -1, so the lines are perpendicular; 2 · 0.5 = 1 is not.
		assertEquals(s.getString(R.string.sono_perpendicolari), Schermi.calcola(s,
				R.id.sono_perpendicolari_esp_m1_t, "2", R.id.sono_perpendicolari_esp_m2_t, "-0.5"));
		assertEquals(s.getString(R.string.non_sono_perpendicolari), Schermi.calcola(s,
				R.id.sono_perpendicolari_esp_m1_t, "2", R.id.sono_perpendicolari_esp_m2_t, "0.5"));
	}

	@Test
	public void rettePerpendicolariInFormaImplicita() {
		SonoPerpendicolariImp s = retta(SonoPerpendicolariImp.class);
		String sono = s.getString(R.string.sono_perpendicolari);
		// In implicit form the check is a·a1 + b·b1 = 1·2 + 2·(-1) = 0, so perpendicular.
		assertEquals(sono, Schermi.calcola(s, R.id.sono_perpendicolari_imp_a_t, "1", R.id.sono_perpendicolari_imp_b_t, "2",
				R.id.sono_perpendicolari_imp_a1_t, "2", R.id.sono_perpendicolari_imp_b1_t, "-1"));
		assertTrue(Schermi.testo(s, R.id.procedimento).endsWith("\n" + sono));
		// 1·1 + 2·2 = 5, not 0, so not perpendicular.
		assertEquals(s.getString(R.string.non_sono_perpendicolari), Schermi.calcola(s,
				R.id.sono_perpendicolari_imp_a_t, "1", R.id.sono_perpendicolari_imp_b_t, "2",
				R.id.sono_perpendicolari_imp_a1_t, "1", R.id.sono_perpendicolari_imp_b1_t, "2"));
	}

	@Test
	public void verticeDellaParabolaAdAsseVerticale() {
		VerticeParabolaVert s = parabola(VerticeParabolaVert.class);
		String il = s.getString(R.string.ilvertice) + " ";
		// For y = x² - 4x + 3 the vertex x is -b/2a = 2 and y = 4 - 8 + 3 = -1.
		assertEquals(il + "V(2.0; -1.0)", Schermi.calcola(s, R.id.vertice_parabola_vert_a_t, "1",
				R.id.vertice_parabola_vert_b_t, "-4", R.id.vertice_parabola_vert_c_t, "3"));
		assertTrue(Schermi.testo(s, R.id.procedimento).endsWith("\nV(2.0; -1.0)"));
		// a = 2, b = 1, c = 0 give x = -1/4 and y = -Δ/4a = -1/8, so a fraction line and then its
		// decimal line are expected.
		assertEquals(il + "V(-1/4; -1/8)=\nV(-0.25; -0.125)", Schermi.calcola(s, R.id.vertice_parabola_vert_a_t, "2",
				R.id.vertice_parabola_vert_b_t, "1", R.id.vertice_parabola_vert_c_t, "0"));
	}

	@Test
	public void fuocoDellaParabolaAdAsseVerticale() {
		FuocoParabolaVert s = parabola(FuocoParabolaVert.class);
		// Δ = 16 - 12 = 4; the focus is (-b/2a; (1 - Δ)/4a) = (2.0; -3/4).
		assertEquals(s.getString(R.string.ilfuoco) + " F(2.0; -0.75)", Schermi.calcola(s, R.id.fuoco_parabola_vert_a_t, "1",
				R.id.fuoco_parabola_vert_b_t, "-4", R.id.fuoco_parabola_vert_c_t, "3"));
	}

	@Test
	public void asseDellaParabolaAdAsseVerticale() {
		AsseParabolaVert s = parabola(AsseParabolaVert.class);
		// The axis only needs a and b: x = -(-4)/(2·1) = 2.0.
		assertEquals(s.getString(R.string.lasse) + " x = 2.0", Schermi.calcola(s,
				R.id.asse_parabola_vert_a_t, "1", R.id.asse_parabola_vert_b_t, "-4"));
	}

	@Test
	public void direttriceDellaParabolaAdAsseVerticale() {
		DirettriceParabolaVert s = parabola(DirettriceParabolaVert.class);
		// Directrix y = -(1 + Δ)/4a = -(1 + 4)/4 = -1.25.
		assertEquals(s.getString(R.string.ladirettrice) + " y = -1.25", Schermi.calcola(s, R.id.direttrice_parabola_vert_a_t, "1",
				R.id.direttrice_parabola_vert_b_t, "-4", R.id.direttrice_parabola_vert_c_t, "3"));
	}

	@Test
	public void verticeDellaParabolaAdAsseOrizzontale() {
		VerticeParabolaOriz s = parabola(VerticeParabolaOriz.class);
		// Same coefficients as the vertical case with x and y swapped, so the vertex becomes
		// (-1.0; 2.0).
		assertEquals(s.getString(R.string.ilvertice) + " V(-1.0; 2.0)", Schermi.calcola(s, R.id.vertice_parabola_oriz_a_t, "1",
				R.id.vertice_parabola_oriz_b_t, "-4", R.id.vertice_parabola_oriz_c_t, "3"));
		assertTrue(Schermi.testo(s, R.id.procedimento).endsWith("\nV(-1.0; 2.0)"));
	}

	@Test
	public void fuocoDellaParabolaAdAsseOrizzontale() {
		FuocoParabolaOriz s = parabola(FuocoParabolaOriz.class);
		// Focus of x = y² - 4y + 3, the mirror of the vertical (2.0; -0.75).
		assertEquals(s.getString(R.string.ilfuoco) + " F(-0.75; 2.0)", Schermi.calcola(s, R.id.fuoco_parabola_oriz_a_t, "1",
				R.id.fuoco_parabola_oriz_b_t, "-4", R.id.fuoco_parabola_oriz_c_t, "3"));
	}

	@Test
	public void asseDellaParabolaAdAsseOrizzontale() {
		AsseParabolaOriz s = parabola(AsseParabolaOriz.class);
		// Axis y = -b/2a = 2.0 for the horizontal parabola.
		assertEquals(s.getString(R.string.lasse) + " y = 2.0", Schermi.calcola(s,
				R.id.asse_parabola_oriz_a_t, "1", R.id.asse_parabola_oriz_b_t, "-4"));
	}

	@Test
	public void direttriceDellaParabolaAdAsseOrizzontale() {
		DirettriceParabolaOriz s = parabola(DirettriceParabolaOriz.class);
		// Directrix x = -(1 + Δ)/4a = -1.25, the mirror of the vertical case.
		assertEquals(s.getString(R.string.ladirettrice) + " x = -1.25", Schermi.calcola(s, R.id.direttrice_parabola_oriz_a_t, "1",
				R.id.direttrice_parabola_oriz_b_t, "-4", R.id.direttrice_parabola_oriz_c_t, "3"));
	}

	@Test
	public void tangentiAllaParabolaDaUnPunto() {
		TangenteParabola s = parabola(TangenteParabola.class);
		String rette = "\ny = 2.0x - 1.0\ny = -2.0x - 1.0";
		// For y = x² and the point (0; -1), lines y = mx - 1 meet the parabola where x² - mx + 1 =
		// 0, which has one root only when m² - 4 = 0, so m = 2 and m = -2.
		assertEquals(s.getString(R.string.le_tangenti) + rette, Schermi.calcola(s, R.id.tangente_parabola_a_t, "1",
				R.id.tangente_parabola_b_t, "0", R.id.tangente_parabola_c_t, "0",
				R.id.tangente_parabola_x0_t, "0", R.id.tangente_parabola_y0_t, "-1"));
		assertTrue(Schermi.testo(s, R.id.procedimento).endsWith(rette));
		// Only y0 is retyped, to 1; the other fields are expected to keep their earlier values,
		// and the point (0; 1) lies inside the parabola, so no tangent exists.
		assertEquals(s.getString(R.string.no_soluzioni), Schermi.calcola(s, R.id.tangente_parabola_y0_t, "1"));
	}

	@Test
	public void campoVuotoChiedeTuttiICampi() {
		TangenteParabola s = parabola(TangenteParabola.class);
		// y0 is left empty, so the calculator must ask for all fields instead of computing.
		assertEquals(s.getString(R.string.campi_richiesti), Schermi.calcola(s, R.id.tangente_parabola_a_t, "1",
				R.id.tangente_parabola_b_t, "0", R.id.tangente_parabola_c_t, "0", R.id.tangente_parabola_x0_t, "0"));
	}

	@Test
	public void suRiportaAlMenuDellaSezione() {
		// Each calculator is opened from this one menu instance, and its Up target is checked
		// against the line menu's class name.
		AnaliticaRetta menuRetta = menuRetta();
		for (int i = 0; i < RETTA.length; i++) {
			Activity s = Schermi.apri(menuRetta, menuRetta.listRetta, i, RETTA[i].asSubclass(Activity.class));
			assertEquals(AnaliticaRetta.class.getName(), Schermi.su(s));
		}
		AnaliticaParabola menuParabola = menuParabola();
		for (int i = 0; i < PARABOLA.length; i++) {
			Activity s = Schermi.apri(menuParabola, menuParabola.listParabola, i, PARABOLA[i].asSubclass(Activity.class));
			assertEquals(AnaliticaParabola.class.getName(), Schermi.su(s));
		}
		// The two section menus are expected to go Up to Analitica.
		assertEquals(Analitica.class.getName(), Schermi.su(menuParabola));
		assertEquals(Analitica.class.getName(), Schermi.su(menuRetta));
		// The midpoint screen sits under AnaliticaGenerali, so its Up target differs from the
		// other two sections.
		Analitica analitica = analitica();
		AnaliticaGenerali generali = Schermi.apri(analitica, analitica.listAnalitica, 0, AnaliticaGenerali.class);
		PuntoMedioSegmento medio = Schermi.apri(generali, generali.listGenerali, 1, PuntoMedioSegmento.class);
		assertEquals(AnaliticaGenerali.class.getName(), Schermi.su(medio));
	}
}
