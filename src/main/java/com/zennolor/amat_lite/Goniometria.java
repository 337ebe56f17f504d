/*
 * Shows the trigonometry menu with three entries: formulas, calculator and known angles. A tap
 * starts GoniometriaFormulario for position 0, SoloVersioneCompleta for position 1 in place of a
 * calculator screen, and AngoliNoti for position 2. The list is the only child of a vertical
 * layout built in code rather than inflated from XML.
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

public class Goniometria extends SherlockActivity {

	Context cnt;
	LinearLayout layout;
	ListView listTrigonometria;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The application context builds the intents inside the listener, where this would be the
		// listener itself.
		cnt = getApplicationContext();
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setTitle(getString(R.string.goniometria));
		ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
		listTrigonometria = new ListView(this);
		// The order of these entries must match the switch cases below, or taps open the wrong
		// screen.
		String[] array = {getString(R.string.formulario),getString(R.string.calcolatore),getString(R.string.angoli_noti)};
		ArrayAdapter<String> modeAdapter =
				new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,android.R.id.text1,array);
		listTrigonometria.setAdapter(modeAdapter);
		listTrigonometria.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch(position){
				case 0:
					Intent formulario = new Intent(cnt,GoniometriaFormulario.class);
					startActivity(formulario);
					break;
				case 1:
					// The calculator entry opens SoloVersioneCompleta rather than a calculator
					// screen.
					Intent calcola_angoli = new Intent(cnt,SoloVersioneCompleta.class);
					startActivity(calcola_angoli);
					break;
				case 2:
					Intent angoli_noti = new Intent(cnt,AngoliNoti.class);
					startActivity(angoli_noti);
					break;
				}
			}
		});
		layout.addView(listTrigonometria);
		setContentView(layout);
	}
	
	@Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        if ( item.getItemId() == android.R.id.home ) {
            // Up returns to MainActivity with CLEAR_TOP; true is returned for every item,
            // including ones that are not home.
            startActivity( new Intent( this, MainActivity.class ).setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP ) );
        }
        return true;
    }
	
}
