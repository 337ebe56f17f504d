/*
 * Lists nine topics and opens the activity for whichever row is tapped. onCreate assembles the
 * view in code rather than from XML: a ListView inside a vertical LinearLayout, filled by an
 * ArrayAdapter over localized strings. In the click listener's switch, each row's position selects
 * an activity class, so the order of the labels and the order of the cases must stay in step. Up
 * navigation returns to Analitica.
 */
package com.zennolor.amat_lite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class AnaliticaRetta extends SherlockActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cnt = getApplicationContext();

		layout = new LinearLayout(this);
		setTitle(getString(R.string.retta));
		// The screen starts with the soft keyboard hidden, since it holds only a list.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		layout.setOrientation(LinearLayout.VERTICAL);

		listRetta = new ListView(this);

		// The trailing comma after the last entry is legal in a Java array initializer and adds no
		// element, so the list still has nine rows, matching cases 0-8.
		String[] array = { getString(R.string.coeff_angolare_impl),
				getString(R.string.coeff_angolare_dp),
				getString(R.string.retta_dp),
				getString(R.string.fascio_dal_centro),
				getString(R.string.distanza_puntoretta_imp),
				getString(R.string.distanza_puntoretta_esp),
				getString(R.string.sono_parallele_pi),
				getString(R.string.sono_perpendicolari_esp),
				getString(R.string.sono_perpendicolari_imp),

		};

		ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1, array);
		listRetta.setAdapter(modeAdapter);
		listRetta.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> av, View v, int position,
					long id) {
				// Position 0 maps to Coeff_Impl and so on down to position 8. A position with no
				// case falls out of the switch and does nothing.
				switch (position) {
				case 0:
					Intent intent = new Intent(cnt,
							Coeff_Impl.class);
					startActivity(intent);
					break;
				case 1:
					intent = new Intent(cnt, CoeffDuePunti.class);
					startActivity(intent);
					break;
				case 2:
					intent = new Intent(cnt, RettaDuePunti.class);
					startActivity(intent);
					break;
				case 3:
					intent = new Intent(cnt, FascioDaCentro.class);
					startActivity(intent);
					break;
				case 4:
					intent = new Intent(cnt, PuntoRettaImpl.class);
					startActivity(intent);
					break;
				case 5:
					intent = new Intent(cnt, PuntoRettaEsp.class);
					startActivity(intent);
					break;
				case 6:
					intent = new Intent(cnt, SonoParallele.class);
					startActivity(intent);
					break;
				case 7:
					intent = new Intent(cnt, SonoPerpendicolariEsp.class);
					startActivity(intent);
					break;
				case 8:
					intent = new Intent(cnt, SonoPerpendicolariImp.class);
					startActivity(intent);
					break;

				}

			}
		});

		layout.addView(listRetta);

		setContentView(layout);
	}

	LinearLayout layout;
	ListView listRetta;
	Context cnt;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the up button does anything: it clears the stack back down to Analitica if that
		// screen is already there. Every item is still reported as handled.
		if (item.getItemId() == android.R.id.home) {
			Intent activity = new Intent(this, Analitica.class)
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(activity);
		}
		return true;

	}
}
