/*
 * Checks the formula screens that show MathJax formulas in one WebView held in the static
 * Formulari.w1. Opening the menu from row 6 of the main menu loads the MathJax page into that
 * view. Each formula screen then adopts the view on start, appends one formula per array item with
 * loadUrl and queues a typeset. It gives the view up when it pauses or stops. registra() swaps w1
 * for a Registratore so the tests can read every URL a screen loads. Without a w1 a formula screen
 * finishes at once and starts the menu again.
 */
package com.zennolor.amat_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ListAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class FormulariTest {

	/**
	 * The last URL a formula screen is expected to load, asking MathJax to typeset the appended
	 * markup.
	 */
	private static final String TYPESET = "javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);";
	/**
	 * Prefix of each formula URL; the quoted formula follows and is added to the math span.
	 */
	private static final String APPENDI = "javascript:document.getElementById('math').innerHTML+=";

	/** A WebView that remembers every URL it is asked to load. */
	static class Registratore extends WebView {
		/**
		 * Every URL passed to loadUrl in call order; the tests clear it or index into it.
		 */
		final List<String> url = new ArrayList<String>();

		Registratore(Context context) {
			super(context);
		}

		@Override
		public void loadUrl(String u) {
			// The URL is recorded before the real load, so the shadow's last loaded URL still
			// matches.
			url.add(u);
			super.loadUrl(u);
		}
	}

	private static Formulari apriFormulari() {
		MainActivity main = Schermi.avvia();
		return Schermi.apri(main, main.listMain, 6, Formulari.class);
	}

	/**
	 * Replaces the shared view after the menu has opened, so the formula screens opened next use
	 * the recorder rather than the menu's view.
	 */
	private static Registratore registra(Formulari formulari) {
		Registratore w = new Registratore(formulari);
		Formulari.w1 = w;
		return w;
	}

	@Test
	public void ilMenuCaricaLaPaginaMathJax() throws Exception {
		Formulari formulari = apriFormulari();
		ListAdapter voci = formulari.listFormulari.getAdapter();
		assertEquals(3, voci.getCount());
		assertEquals(formulari.getString(R.string.limiti), voci.getItem(0));
		assertEquals(formulari.getString(R.string.derivate), voci.getItem(1));
		assertEquals(formulari.getString(R.string.integrali), voci.getItem(2));
		// The menu's page is read from the shadow of whatever Formulari.w1 holds after opening.
		ShadowWebView.LoadDataWithBaseURL pagina = shadowOf(Formulari.w1).getLastLoadDataWithBaseURL();
		assertTrue(pagina.data.contains("<script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>"));
		assertTrue(pagina.data.endsWith("<span id='math'></span>"));
		// Confirms the script the page points to is packaged as an asset and has at least one
		// byte.
		try (InputStream mathJax = formulari.getAssets().open("MathJax/MathJax.js")) {
			assertTrue(mathJax.read() >= 0);
		}
	}

	@Test
	public void iLimitiVannoNellaWebViewCondivisa() {
		Formulari formulari = apriFormulari();
		Registratore w = registra(formulari);
		// A controller is kept so the test can drive pause, stop and restart by hand.
		ActivityController<FormularioLimiti> controller = Schermi.avviaDa(formulari, formulari.listFormulari, 0, FormularioLimiti.class);
		FormularioLimiti limiti = controller.get();
		assertEquals(limiti.getString(R.string.limiti), limiti.getTitle());
		assertSame(limiti.findViewById(R.id.limiti_layout), w.getParent());
		// One append per string in the limiti array plus one typeset call.
		assertEquals(limiti.getResources().getStringArray(R.array.limiti).length + 1, w.url.size());
		// Each "\\\\" in the Java literal is two backslashes in the URL, so the JavaScript string
		// carries one backslash per LaTeX command.
		assertEquals(APPENDI + "'\\\\[\\\\lim_{x \\\\to 0} \\\\frac{\\\\sin x}{x} = 1\\\\]';", w.url.get(0));
		assertEquals(TYPESET, shadowOf(w).getLastLoadedUrl());
		// Stopping the screen must detach the shared view, leaving it with no parent.
		controller.pause().stop();
		assertNull(w.getParent());
		// Restarting must reattach it to the same layout.
		controller.restart().start().resume();
		assertSame(limiti.findViewById(R.id.limiti_layout), w.getParent());
		assertEquals(Formulari.class.getName(), Schermi.su(limiti));
	}

	@Test
	public void uscireDaiLimitiLasciaLaWebViewAlleDerivate() {
		Formulari formulari = apriFormulari();
		Registratore w = registra(formulari);
		// Leaving the limits screen frees the view; a View can have only one parent, so the
		// derivatives screen could not attach it otherwise.
		Schermi.avviaDa(formulari, formulari.listFormulari, 0, FormularioLimiti.class).pause().stop();
		assertNull(w.getParent());
		// Clears the limits URLs so the counts and index below refer only to the derivatives
		// screen.
		w.url.clear();
		ActivityController<FormularioDerivate> controller = Schermi.avviaDa(formulari, formulari.listFormulari, 1, FormularioDerivate.class);
		FormularioDerivate derivate = controller.get();
		assertSame(derivate.findViewById(R.id.limiti_layout), w.getParent());
		assertEquals(derivate.getResources().getStringArray(R.array.derivate).length + 1, w.url.size());
		// Index 9 is the tenth formula in the derivati array.
		assertEquals(APPENDI + "'\\\\[D[f(x) \\\\cdot g(x)] = f\\'(x) \\\\cdot g(x) + f(x) \\\\cdot g\\'(x)\\\\]';",
				w.url.get(9));
		assertEquals(TYPESET, shadowOf(w).getLastLoadedUrl());
		// Here pause alone already detaches the view, and resume reattaches it.
		controller.pause();
		assertNull(w.getParent());
		controller.resume();
		assertSame(derivate.findViewById(R.id.limiti_layout), w.getParent());
	}

	@Test
	public void gliIntegraliVannoNellaWebViewCondivisa() {
		Formulari formulari = apriFormulari();
		Registratore w = registra(formulari);
		ActivityController<FormularioIntegrali> integrali = Schermi.avviaDa(formulari, formulari.listFormulari, 2, FormularioIntegrali.class);
		assertSame(integrali.get().findViewById(R.id.integrali_layout), w.getParent());
		assertEquals(integrali.get().getResources().getStringArray(R.array.integrali).length + 1, w.url.size());
		assertEquals(APPENDI + "'\\\\[\\\\int k\\\\,dx = kx + c\\\\]';", w.url.get(0));
		assertEquals(TYPESET, shadowOf(w).getLastLoadedUrl());
		// Same stop and restart cycle as the limits test, for the integrals layout.
		integrali.pause().stop();
		assertNull(w.getParent());
		integrali.restart().start().resume();
		assertSame(integrali.get().findViewById(R.id.integrali_layout), w.getParent());
	}

	@Test
	public void senzaLaWebViewDelMenuSiTornaAlMenu() {
		// The field is static and survives from other tests, so it is cleared explicitly.
		Formulari.w1 = null;
		for (Class<? extends Activity> schermo : Arrays.asList(FormularioLimiti.class, FormularioDerivate.class, FormularioIntegrali.class)) {
			// Each screen is built straight away with no menu in front, so w1 stays null.
			Activity formule = Robolectric.buildActivity(schermo).create(new Bundle()).get();
			assertTrue(formule.isFinishing());
			// The screen is expected to finish and start Formulari in its place.
			assertEquals(Formulari.class.getName(), shadowOf(formule).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
