/*
 * Menu activity that lists three kinds of equation and opens the matching screen when one is
 * tapped. The layout is built in code as a vertical LinearLayout holding a ListView. That list is
 * backed by an ArrayAdapter over localized titles. The list position is the only link between a
 * title and its target, so the array order and the switch cases must stay aligned. Home returns to
 * MainActivity.
 */
package com.zennolor.amat_lite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class Equazioni extends SherlockActivity {

	LinearLayout layout;
	ListView listEquazioni;
	/**
	 * Application context, used only to build the intents. Each launch still goes through this
	 * activity's startActivity.
	 */
	Context cnt;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		cnt = getApplicationContext();
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setTitle(getString(R.string.risolvi_equazioni));
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		listEquazioni = new ListView(this);
		// Positions 0, 1 and 2 in this array correspond to cases 0, 1 and 2 in the click listener
		// below.
		String[] array = { getString(R.string.eq_primogrado),
				getString(R.string.eq_secondogrado),
				getString(R.string.eq_terzogrado)};
		ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1, array);

		listEquazioni.setAdapter(modeAdapter);
		listEquazioni.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> av, View v, int i, long l) {
				Intent intent;
				// The switch runs on the list position. A position outside 0 to 2 matches no case
				// and does nothing.
				switch (i) {
				case 0:
					intent = new Intent(cnt, Eq_PrimoGrado.class);
					startActivity(intent);
					break;

				case 1:
					intent = new Intent(cnt, Eq_SecondoGrado.class);
					startActivity(intent);
					break;

				case 2:
					// The third entry opens SoloVersioneCompleta instead of a solver screen.
					intent = new Intent(cnt, SoloVersioneCompleta.class);
					startActivity(intent);
					break;

				
				}



			}
		}); 

		layout.addView(listEquazioni);
		// The whole hierarchy is assembled before setContentView, so the list appears in a single
		// step.
		setContentView(layout);
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // Bottone "HOME"
        case android.R.id.home:
            // CLEAR_TOP finishes the activities above an existing MainActivity in the task, this
            // one included.
            Intent intent = new Intent(this, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            break;
        }

        return true;
    }


}
