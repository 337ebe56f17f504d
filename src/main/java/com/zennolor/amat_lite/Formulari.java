/*
 * Shows a three-entry menu (limits, derivatives, integrals) that opens the matching formula
 * screen. It also builds the single JavaScript-enabled WebView that those screens borrow through
 * the static w1. onCreate creates w1, and every onStart loads into it a page that configures
 * MathJax from the app assets and holds an empty element with id 'math'. The formula screens then
 * append TeX to that element and queue a typeset. Because onStart replaces the whole page,
 * returning to this menu discards whatever a formula screen appended.
 */
package com.zennolor.amat_lite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class Formulari extends SherlockActivity {
	 
	Context cnt;
	ListView listFormulari;
	LinearLayout layout;
	// shared MathJax view, reused by the formula screens
	public static WebView w1;
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The application context is kept for building intents inside the click listener, where
		// this refers to the listener rather than the activity.
		cnt = getApplicationContext();
		setTheme(R.style.Theme_Sherlock_Light);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setTitle(getString(R.string.formulari));
		listFormulari = new ListView(this);
		// The order of this array must match the switch below: position 0 opens limits, 1
		// derivatives, 2 integrals.
		String[] array = {getString(R.string.limiti),getString(R.string.derivate),getString(R.string.integrali)};
		ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,android.R.id.text1,array);
		listFormulari.setAdapter(modeAdapter);
		listFormulari.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch(position){
				case 0:
					Intent l = new Intent(cnt,FormularioLimiti.class);
					startActivity(l);
					break;
				case 1:
					Intent d = new Intent(cnt,FormularioDerivate.class);
					startActivity(d);
					break;
				case 2:
					Intent i = new Intent(cnt,FormularioIntegrali.class);
					startActivity(i);
					break;
				}
			}
		});
		layout.addView(listFormulari);
		setContentView(layout);
		// The view is never added to this menu's layout; each formula screen attaches it to its
		// own layout, so it must exist before any of them starts.
		w1 = new WebView(this);
		w1.getSettings().setJavaScriptEnabled(true);
		w1.getSettings().setBuiltInZoomControls(true);
		w1.setBackgroundColor(Color.WHITE);
	}
	
	@Override
	public void onStart(){
		super.onStart();
		// Runs on every start, including returns from a formula screen, so the 'math' span is
		// empty again and the next screen appends its formulas to a fresh page.
		w1.loadDataWithBaseURL("http://bar", "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false, skipStartupTypeset: false,jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], TeX: { extensions: ['noErrors.js','noUndefined.js'] }, });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script><span id='math'></span>","text/html","utf-8","");
	}
	
	@Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // Up goes back to MainActivity with CLEAR_TOP; true is returned for every item, so none
        // falls through to the superclass.
        if ( item.getItemId() == android.R.id.home ) {
            startActivity( new Intent( this, MainActivity.class ).setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP ) );
        }
        return true;
    }
}
