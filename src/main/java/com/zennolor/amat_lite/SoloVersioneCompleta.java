package com.zennolor.amat_lite;

import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * The lite edition's notice that the chosen tool is in the full version only. Several menus open
 * it, so up closes it and returns to whichever menu opened it.
 */
public class SoloVersioneCompleta extends SherlockActivity {

	TextView avviso;

	/**
	 * There is no title and no layout resource here. The notice is a single TextView used as the
	 * whole content.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		avviso = new TextView(this);
		avviso.setText(getString(R.string.solo_versione_completa));
		// setPadding takes pixels, not dp, so the margin looks smaller on denser screens.
		avviso.setPadding(16, 16, 16, 16);
		setContentView(avviso);
	}

	/**
	 * finish() is used instead of starting a fixed parent, so Up lands on whichever screen lies
	 * below in the stack.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return true;
	}

}
