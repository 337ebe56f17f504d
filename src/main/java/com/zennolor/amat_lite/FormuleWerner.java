/*
 * Shows a read-only list of the Werner formulas: one ListView inside a LinearLayout built in code.
 * Up returns to GoniometriaFormulario.
 */
package com.zennolor.amat_lite;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Lists the Werner formulas, one a row; the rows open nothing.
 */
public class FormuleWerner extends SherlockActivity {

	LinearLayout layout;
	ListView listFormule;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		setTitle(getString(R.string.formule_di_werner));

		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		listFormule = new ListView(this);

		// The list shows the formule_di_werner string-array entries in resource order. No click
		// listener is set, so tapping does nothing.
		ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1,
				getResources().getStringArray(R.array.formule_di_werner));

		listFormule.setAdapter(modeAdapter);
		layout.addView(listFormule);
		setContentView(layout);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// FLAG_ACTIVITY_CLEAR_TOP reuses a GoniometriaFormulario already in the task and
			// closes this screen above it.
			startActivity(new Intent(this, GoniometriaFormulario.class).setFlags(
					Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
		return true;
	}

}
