/*
 * Offers fourteen shapes as a list and starts the area screen for the tapped one. onCreate creates
 * a vertical LinearLayout and a ListView in code and fills the list from an ArrayAdapter of
 * localized names. It then registers a listener whose switch maps row positions 0-13 to Area_*
 * activities. Labels and cases are paired only by position. Unlike the other menus here, this
 * screen sets no soft-input mode, and its up button goes to MainActivity.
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

public class Area extends SherlockActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cnt = getApplicationContext();

		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setTitle(getString(R.string.calc_area));
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		listArea = new ListView(this);

		// There are fourteen labels, two per line, and their order fixes the switch mapping. For
		// example, the ninth label, cubo, is position 8 and opens Area_Cubo.
		String[] array = { getString(R.string.quadrato), getString(R.string.rettangolo),
				getString(R.string.rombo), 	getString(R.string.romboide),
				getString(R.string.triangolo), getString(R.string.trapezio),
				getString(R.string.pol_regolare), getString(R.string.cerchio),
				getString(R.string.cubo), getString(R.string.prisma_lat),
				getString(R.string.cilindro), getString(R.string.piramide_lat),
				getString(R.string.cono_lat), getString(R.string.sfera)

		};

		ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1, array);
		listArea.setAdapter(modeAdapter);
		listArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> av, View v, int position,
					long id) {
				// Each case builds an explicit Intent from the application context and starts it
				// from this activity. intent is declared once in case 0 and reassigned in the
				// other cases, because every case shares the switch's scope.
				switch (position) {
				case 0:
					Intent intent = new Intent(cnt, Area_Quadrato.class);
					startActivity(intent);
					
					break;
				case 1:
					intent = new Intent(cnt, Area_Rettangolo.class);
					startActivity(intent);
					
					break;
				case 2:
					intent = new Intent(cnt, Area_Rombo.class);
					startActivity(intent);
					
					break;
				case 3:
					intent = new Intent(cnt, Area_Romboide.class);
					startActivity(intent);
					
					break;
				case 4:
					intent = new Intent(cnt, Area_Triangolo.class);
					startActivity(intent);
					
					break;
				case 5:
					intent = new Intent(cnt, Area_Trapezio.class);
					startActivity(intent);
					
					break;
				case 6:
					intent = new Intent(cnt, Area_PolRegolare.class);
					startActivity(intent);
					
					break;
				case 7:
					intent = new Intent(cnt, Area_Cerchio.class);
					startActivity(intent);
					
					break;
				case 8:
					intent = new Intent(cnt, Area_Cubo.class);
					startActivity(intent);
					
					break;
				case 9:
					intent = new Intent(cnt, Area_Prisma.class);
					startActivity(intent);
					
					break;
				case 10:
					intent = new Intent(cnt, Area_Cilindro.class);
					startActivity(intent);
					
					break;
				case 11:
					intent = new Intent(cnt, Area_Piramide.class);
					startActivity(intent);
					
					break;
				case 12:
					intent = new Intent(cnt, Area_Cono.class);
					startActivity(intent);
					
					break;
				case 13:
					intent = new Intent(cnt, Area_Sfera.class);
					startActivity(intent);
					
					break;

				}
				

			}
		});

		layout.addView(listArea);
		
		setContentView(layout);
		
		

	}

	LinearLayout layout;
	ListView listArea;
	Context cnt;
	

		
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	// Up returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which finishes this menu if
    	// MainActivity is lower in the back stack. Returning true marks every item as consumed.
    	if (item.getItemId() == android.R.id.home) {
			Intent activity = new Intent(this, MainActivity.class)
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(activity);
		}
		return true;

	}

}
