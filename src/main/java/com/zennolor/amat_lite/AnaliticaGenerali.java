/*
 * Shows the submenu of general analytic geometry tools: a vertical LinearLayout built in code,
 * holding one ListView with two string-resource rows. Row 0 starts DistanzaDuePunti and row 1
 * starts PuntoMedioSegmento. Up starts Analitica with FLAG_ACTIVITY_CLEAR_TOP, which brings that
 * menu forward and closes what was opened above it.
 */
package com.zennolor.amat_lite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Menu of the general analytic geometry tools: distance of two points and midpoint of a segment.
 */
public class AnaliticaGenerali extends SherlockActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application context is held for the anonymous listener, which creates its intents
		// from it.
		cnt = getApplicationContext();

		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setTitle(getString(R.string.analitica_generali));
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		listGenerali = new ListView(this);

		// The order must match the cases below.
		String[] array = { getString(R.string.distanza_due_punti),
				getString(R.string.punto_medio_segmento) };

		ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1, array);
		listGenerali.setAdapter(modeAdapter);
		listGenerali.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> av, View v, int position,
					long id) {
				// position indexes array. A third row added there needs its own case here, or
				// tapping it does nothing.
				switch (position) {
				case 0:
					Intent intent = new Intent(cnt, DistanzaDuePunti.class);
					startActivity(intent);
					break;
				case 1:
					intent = new Intent(cnt, PuntoMedioSegmento.class);
					startActivity(intent);
					break;
				}
			}
		});

		layout.addView(listGenerali);

		setContentView(layout);
	}

	LinearLayout layout;
	ListView listGenerali;
	Context cnt;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent activity = new Intent(this, Analitica.class)
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(activity);
		}
		// True is returned for any item, so every menu event counts as handled.
		return true;
	}

}
