/*
 * Presents a list of parabola topics and starts the matching screen when a row is tapped. onCreate
 * builds the whole view in code: a vertical LinearLayout holds a ListView, which an ArrayAdapter
 * fills with nine localized labels. A listener then turns the tapped row's position into an
 * activity class. The label array and the switch are tied only by index, so the two must change
 * together. The action bar's up button leads back to Analitica.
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

public class AnaliticaParabola extends SherlockActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cnt = getApplicationContext();
		setTitle(getString(R.string.parabola));
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		listParabola = new ListView(this); 
		
		// Index n here is launched by case n below: rows 0-3 are the _vert labels, rows 4-7 the
		// _oriz labels and row 8 the tangent label.
		String[] array = { getString(R.string.vertice_parabola_vert),
							getString(R.string.fuoco_parabola_vert),
							getString(R.string.asse_parabola_vert),
							getString(R.string.direttrice_parabola_vert),
							
							getString(R.string.vertice_parabola_oriz),
							getString(R.string.fuoco_parabola_oriz),
							getString(R.string.asse_parabola_oriz),
							getString(R.string.direttrice_parabola_oriz),
							getString(R.string.tangente_parabola)

		};

	
		ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1, array);
		listParabola.setAdapter(modeAdapter);
		listParabola.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> av, View v,
					int position, long id) {
				// intent is declared in case 0 and only reassigned in later cases, because the
				// whole switch is one scope. cnt only supplies the package for the explicit class,
				// and the launch itself goes through this activity.
				switch (position) {
				case 0:
					Intent intent = new Intent(cnt, VerticeParabolaVert.class);
					startActivity(intent);
					
					break;
				case 1:
					intent = new Intent(cnt, FuocoParabolaVert.class);
					startActivity(intent);
					
					break;
				case 2:
					intent = new Intent(cnt, AsseParabolaVert.class);
					startActivity(intent);
					
					break;
				case 3:
					intent = new Intent(cnt, DirettriceParabolaVert.class);
					startActivity(intent);
					
					break;
				case 4:
					intent = new Intent(cnt, VerticeParabolaOriz.class);
					startActivity(intent);
					
					break;
				case 5:
					intent = new Intent(cnt, FuocoParabolaOriz.class);
					startActivity(intent);
					
					break;
				case 6:
					intent = new Intent(cnt, AsseParabolaOriz.class);
					startActivity(intent);
					
					break;
				case 7:
					intent = new Intent(cnt, DirettriceParabolaOriz.class);
					startActivity(intent);
					
					break;
				case 8:
					intent = new Intent(cnt, TangenteParabola.class);
					startActivity(intent);
					
					break;

				}
				

			}
		});

		layout.addView(listParabola);

		setContentView(layout);
	}
	
	LinearLayout layout;
	ListView listParabola;
	Context cnt;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// If Analitica is already in the back stack, FLAG_ACTIVITY_CLEAR_TOP finishes the screens
		// above it instead of adding another copy. true is returned for every item, so all
		// selections count as handled.
		if (item.getItemId() == android.R.id.home) {
			Intent activity = new Intent(this, Analitica.class)
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(activity);
		}
		return true;

	}
	
	
}
