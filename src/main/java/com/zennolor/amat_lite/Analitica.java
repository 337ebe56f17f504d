/*
 * Shows the analytic geometry menu: a vertical LinearLayout built in code, holding one ListView
 * with three rows taken from string resources. Tapping row 0, 1 or 2 starts AnaliticaGenerali,
 * AnaliticaRetta or AnaliticaParabola. The action bar's up button starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP. If that activity is already in the task, it comes forward and the
 * screens above it close.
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
 * Menu of analytic geometry: points and segments, the straight line and the parabola.
 */
public class Analitica extends SherlockActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application context is kept in a field so the anonymous click listener can build its
		// intents from it.
		cnt = getApplicationContext();

		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setTitle(getString(R.string.analitica));
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		listAnalitica = new ListView(this);

		// The order must match the cases below.
		String[] array = { getString(R.string.analitica_generali),
				getString(R.string.retta), getString(R.string.parabola) };

		ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1, array);
		listAnalitica.setAdapter(modeAdapter);
		listAnalitica.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> av, View v, int position,
					long id) {
				// position is the row index in array. With three rows only 0 to 2 arrive; any
				// other value would match no case and start nothing.
				switch (position) {
				case 0:
					Intent intent = new Intent(cnt, AnaliticaGenerali.class);
					startActivity(intent);
					break;
				case 1:
					intent = new Intent(cnt, AnaliticaRetta.class);
					startActivity(intent);
					break;
				case 2:
					intent = new Intent(cnt, AnaliticaParabola.class);
					startActivity(intent);
					break;
				}
			}
		});

		layout.addView(listAnalitica);

		setContentView(layout);
	}

	LinearLayout layout;
	ListView listAnalitica;
	Context cnt;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent activity = new Intent(this, MainActivity.class)
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(activity);
		}
		// Returns true for every item, up or not, so each menu event is reported as handled.
		return true;
	}

}
