/*
 * Offers eight plane figures for perimeter calculation and opens the activity for the tapped
 * figure. onCreate builds a vertical layout holding a ListView fed from string resources. The
 * click listener maps list positions 0 to 7 to Perimetro_Quadrato through Perimetro_Cerchio, in
 * the same order as the array. The action bar Up button leads back to MainActivity.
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

public class Perimetro extends SherlockActivity {

	Context cnt;
	ListView listPerimetro;
	LinearLayout layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Used only as the package context of the Intents in the click listener.
		cnt = getApplicationContext();

		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		setTitle(getString(R.string.calc_perimetro));
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		listPerimetro = new ListView(this);

		// Array order must match the switch cases; cerchio is last at index 7 and opens
		// Perimetro_Cerchio.
		final String[] array = { getString(R.string.quadrato),
				getString(R.string.rettangolo), getString(R.string.rombo),
				getString(R.string.romboide), getString(R.string.triangolo),
				getString(R.string.trapezio), getString(R.string.pol_regolare),
				getString(R.string.cerchio) };

		ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1, array);

		listPerimetro.setAdapter(modeAdapter);
		listPerimetro.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> av, View v, int i, long l) {
				// A position outside 0 to 7 matches no case, so nothing is started.
				switch (i) {
				case 0: {
					Intent intent = new Intent(cnt, Perimetro_Quadrato.class);
					startActivity(intent);
					break;
				}
				case 1: {
					Intent intent = new Intent(cnt, Perimetro_Rettangolo.class);
					startActivity(intent);
					break;
				}
				case 2: {
					Intent intent = new Intent(cnt, Perimetro_Rombo.class);
					startActivity(intent);
					break;
				}
				case 3: {
					Intent intent = new Intent(cnt, Perimetro_Romboide.class);
					startActivity(intent);
					break;
				}
				case 4: {
					Intent intent = new Intent(cnt, Perimetro_Triangolo.class);
					startActivity(intent);
					break;
				}
				case 5: {
					Intent intent = new Intent(cnt, Perimetro_Trapezio.class);
					startActivity(intent);
					break;
				}
				case 6: {
					Intent intent = new Intent(cnt, Perimetro_PolRegolare.class);
					startActivity(intent);
					break;
				}
				case 7: {
					Intent intent = new Intent(cnt, Perimetro_Cerchio.class);
					startActivity(intent);
					break;
				}
				}
			}
		});
		layout.addView(listPerimetro);
		setContentView(layout);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// CLEAR_TOP reuses a MainActivity already in the task and finishes the screens above
			// it. True is returned for every item.
			startActivity(new Intent(this, MainActivity.class).setFlags(
					Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
		return true;
	}
}
