/*
 * Shows a vertical list of six groups of trigonometric formulas and opens the matching activity
 * when one is tapped. onCreate builds the list from string resources through an ArrayAdapter and
 * sets a click listener whose switch maps each position to an activity class.
 * onOptionsItemSelected handles the action bar Up button by returning to Goniometria.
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

public class GoniometriaFormulario extends SherlockActivity {

	Context cnt;
	ListView listTrigonometria;
	LinearLayout layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The application context serves only as the package context for the Intents below. The
		// launch itself goes through this activity's startActivity.
		cnt = getApplicationContext();

		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		setTitle(getString(R.string.formulario));
		
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		listTrigonometria = new ListView(this);

		// This order fixes the positions the switch in onItemClick uses: position 0 is the first
		// string and 5 is the last. Reordering or inserting an entry means changing the cases to
		// match.
		final String[] array = { getString(R.string.formule_di_prostaferesi),
				getString(R.string.formule_seno),
				getString(R.string.formule_coseno),
				getString(R.string.formule_tangente),
				getString(R.string.formule_di_werner),
				getString(R.string.formule_parametriche) };

		ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1, array);

		listTrigonometria.setAdapter(modeAdapter);
		listTrigonometria.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> av, View v, int i, long l) {
				switch (i) {
				case 0: {
					Intent intent = new Intent(cnt, FormuleProstaferesi.class);
					startActivity(intent);
					break;
				}
				case 1: {
					Intent intent = new Intent(cnt, FormuleSeno.class);
					startActivity(intent);
					break;
				}
				case 2: {
					Intent intent = new Intent(cnt, FormuleCoseno.class);
					startActivity(intent);
					break;
				}
				case 3: {
					Intent intent = new Intent(cnt, FormuleTangente.class);
					startActivity(intent);
					break;
				}
				case 4: {
					Intent intent = new Intent(cnt, FormuleWerner.class);
					startActivity(intent);
					break;
				}
				case 5: {
					Intent intent = new Intent(cnt, FormuleParametriche.class);
					startActivity(intent);
					break;
				}
				}

			}
		});
		layout.addView(listTrigonometria);
		setContentView(layout);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// FLAG_ACTIVITY_CLEAR_TOP brings an existing Goniometria to the front and finishes the
			// activities above it, instead of stacking a new copy.
			startActivity(new Intent(this, Goniometria.class).setFlags(
					Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
		// Returns true for every item, so any menu selection counts as handled.
		return true;
	}

}
