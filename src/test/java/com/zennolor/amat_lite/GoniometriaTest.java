/*
 * Checks the trigonometry section reached from row 4 of the main menu. It checks the list-only
 * screens, the six formula families and the known angles, showing the expected string arrays with
 * working Up navigation. It also checks that rows belonging only to the full version open
 * SoloVersioneCompleta, which shows a notice and closes on Home. lista() and righe() read a
 * screen's rows without knowing its field names.
 */
package com.zennolor.amat_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoniometriaTest {

	private static Goniometria apriGoniometria() {
		MainActivity main = Schermi.avvia();
		return Schermi.apri(main, main.listMain, 4, Goniometria.class);
	}

	/**
	 * Depth-first search that returns the first ListView found, or null if the tree has none.
	 */
	private static ListView lista(View v) {
		if (v instanceof ListView) {
			return (ListView) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				ListView trovata = lista(((ViewGroup) v).getChildAt(i));
				if (trovata != null) {
					return trovata;
				}
			}
		}
		return null;
	}

	/** The rows of the ListView shown on the screen. */
	private static List<String> righe(Activity a) {
		// Starts at the content root, so it finds the list the activity put on screen; a screen
		// with no list makes this throw.
		ListAdapter adapter = lista(a.findViewById(android.R.id.content)).getAdapter();
		List<String> righe = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each item is cast to String, so these screens must use adapters of strings.
			righe.add((String) adapter.getItem(i));
		}
		return righe;
	}

	@Test
	public void ilFormularioApreLeSeiFamiglieDiFormule() {
		Goniometria goniometria = apriGoniometria();
		// Row 0 of the trigonometry menu is the formula collection, whose own list is also named
		// listTrigonometria.
		GoniometriaFormulario formulario = Schermi.apri(goniometria, goniometria.listTrigonometria, 0,
				GoniometriaFormulario.class);
		// titoli, formule and schermi are parallel arrays indexed by menu row, so they must stay
		// in the same order.
		int[] titoli = { R.string.formule_di_prostaferesi, R.string.formule_seno, R.string.formule_coseno,
				R.string.formule_tangente, R.string.formule_di_werner, R.string.formule_parametriche };
		int[] formule = { R.array.formule_di_prostaferesi, R.array.formule_seno, R.array.formule_coseno,
				R.array.formule_tangente, R.array.formule_di_werner, R.array.formule_parametriche };
		Class<?>[] schermi = { FormuleProstaferesi.class, FormuleSeno.class, FormuleCoseno.class,
				FormuleTangente.class, FormuleWerner.class, FormuleParametriche.class };
		// The menu must have exactly one row per formula screen.
		assertEquals(schermi.length, formulario.listTrigonometria.getAdapter().getCount());
		for (int i = 0; i < schermi.length; i++) {
			String titolo = formulario.getString(titoli[i]);
			assertEquals(titolo, formulario.listTrigonometria.getAdapter().getItem(i));
			Activity schermo = Schermi.apri(formulario, formulario.listTrigonometria, i,
					schermi[i].asSubclass(Activity.class));
			// Each screen's title must equal its menu row text.
			assertEquals(titolo, schermo.getTitle().toString());
			// The rows shown must be the string array in order, with nothing added or dropped.
			assertEquals(Arrays.asList(schermo.getResources().getStringArray(formule[i])), righe(schermo));
			assertEquals(GoniometriaFormulario.class.getName(), Schermi.su(schermo));
		}
		assertEquals(Goniometria.class.getName(), Schermi.su(formulario));
	}

	@Test
	public void gliAngoliNotiElencanoSenoCosenoETangente() {
		Goniometria goniometria = apriGoniometria();
		// Row 2 opens the known-angles list.
		AngoliNoti angoli = Schermi.apri(goniometria, goniometria.listTrigonometria, 2, AngoliNoti.class);
		assertEquals(angoli.getString(R.string.angoli_noti), angoli.getTitle().toString());
		List<String> righe = righe(angoli);
		assertEquals(Arrays.asList(angoli.getResources().getStringArray(R.array.angoli_noti)), righe);
		// Row 1 of the array is checked literally, including the degree, π and root symbols.
		assertEquals("30° (π/6): sen = 1/2, cos = √3/2, tg = √3/3", righe.get(1));
		assertEquals(Goniometria.class.getName(), Schermi.su(angoli));
	}

	@Test
	public void leFunzioniDellaVersioneCompletaMostranoLAvviso() {
		// One MainActivity serves as the parent of all three section menus.
		MainActivity main = Schermi.avvia();
		Equazioni equazioni = Schermi.apri(main, main.listMain, 2, Equazioni.class);
		Goniometria goniometria = Schermi.apri(main, main.listMain, 4, Goniometria.class);
		Matrici matrici = Schermi.apri(main, main.listMain, 5, Matrici.class);
		// Equazioni row 2, Goniometria row 1 and Matrici rows 3 and 5 are expected to open the
		// full-version notice.
		List<SoloVersioneCompleta> avvisi = Arrays.asList(
				Schermi.apri(equazioni, equazioni.listEquazioni, 2, SoloVersioneCompleta.class),
				Schermi.apri(goniometria, goniometria.listTrigonometria, 1, SoloVersioneCompleta.class),
				Schermi.apri(matrici, matrici.listMatrici, 3, SoloVersioneCompleta.class),
				Schermi.apri(matrici, matrici.listMatrici, 5, SoloVersioneCompleta.class));
		for (SoloVersioneCompleta avviso : avvisi) {
			ViewGroup contenuto = (ViewGroup) avviso.findViewById(android.R.id.content);
			// The notice is expected as the first child of the content view.
			assertEquals(main.getString(R.string.solo_versione_completa),
					((TextView) contenuto.getChildAt(0)).getText().toString());
			// Home in the action bar must finish the notice.
			shadowOf(avviso).clickMenuItem(android.R.id.home);
			assertTrue(avviso.isFinishing());
		}
	}
}
