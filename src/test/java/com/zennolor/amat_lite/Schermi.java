package com.zennolor.amat_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: goes through the app's real menus as a person would, starting from MainActivity.
 */
final class Schermi {

	private Schermi() {
	}

	static MainActivity avvia() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Taps a menu row, checks the activity it starts is declared in the manifest, and opens it. */
	static <T extends Activity> T apri(Activity da, ListView lista, int riga, Class<T> cls) {
		return avviaDa(da, lista, riga, cls).get();
	}

	/** As apri, but keeps the controller, so that the screen can be paused and stopped. */
	static <T extends Activity> ActivityController<T> avviaDa(Activity da, ListView lista, int riga, Class<T> cls) {
		// The view is null, and the position and id are both the row index.
		lista.performItemClick(null, riga, riga);
		// This takes the intent off the queue, so each tap can be checked only once.
		Intent intent = shadowOf(da).getNextStartedActivity();
		assertNotNull("la riga " + riga + " non apre nulla", intent);
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		// Only non-null when the manifest declares the target activity.
		assertNotNull(da.getPackageManager().resolveActivity(intent, 0));
		// setup() runs create, start and resume, so the screen's views exist when it is returned.
		return Robolectric.buildActivity(cls, intent).setup();
	}

	/** Types the texts into the fields (id, text pairs) and presses the button. */
	static void digita(Activity a, int bottone, Object... campi) {
		// campi must alternate an Integer view id and a String text. An odd length or a wrong type
		// throws before the button is pressed.
		for (int i = 0; i < campi.length; i += 2) {
			((EditText) a.findViewById((Integer) campi[i])).setText((String) campi[i + 1]);
		}
		a.findViewById(bottone).performClick();
	}

	/** Types, presses calcola and returns the text of risultato once layout_out is shown. */
	static String calcola(Activity a, Object... campi) {
		return calcolaCon(a, R.id.calcola, R.id.risultato, campi);
	}

	/** As calcola, for screens whose button and risultato have ids of their own. */
	static String calcolaCon(Activity a, int bottone, int risultato, Object... campi) {
		digita(a, bottone, campi);
		// Fails here if the result panel stays hidden, rather than returning whatever text
		// risultato already held.
		assertEquals(View.VISIBLE, a.findViewById(R.id.layout_out).getVisibility());
		return testo(a, risultato);
	}

	static String testo(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Presses up in the action bar and returns the activity class it starts. */
	static String su(Activity a) {
		shadowOf(a).clickMenuItem(android.R.id.home);
		// Throws a NullPointerException if pressing up starts no activity.
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}
}
