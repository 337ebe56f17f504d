/*
 * Shows a read-only list of the sine, cosine and tangent of the notable angles: one ListView
 * inside a LinearLayout built in code. Up returns to Goniometria.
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
 * Sine, cosine and tangent of the notable angles, one angle a row; the rows open nothing.
 */
public class AngoliNoti extends SherlockActivity {

	LinearLayout layout;
	ListView listAngoli;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		setTitle(getString(R.string.angoli_noti));

		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		listAngoli = new ListView(this);

		// Rows come straight from the angoli_noti string-array resource, in its order. No item
		// click listener is set, so tapping a row does nothing.
		ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1,
				getResources().getStringArray(R.array.angoli_noti));

		listAngoli.setAdapter(modeAdapter);
		layout.addView(listAngoli);
		setContentView(layout);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// FLAG_ACTIVITY_CLEAR_TOP brings an existing Goniometria forward and closes this
			// screen above it.
			startActivity(new Intent(this, Goniometria.class).setFlags(
					Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
		return true;
	}

}
