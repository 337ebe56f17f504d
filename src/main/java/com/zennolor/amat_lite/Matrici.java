/*
 * Lists six matrix operations and opens an activity for the tapped one; it also prepares a WebView
 * with JavaScript enabled for MathJax. onCreate builds the list, the switch from position to
 * activity, and the static WebView w1. onStart then loads into w1 a page that configures MathJax
 * and pulls its script from the app's assets. Positions 3 and 5 both lead to SoloVersioneCompleta.
 */
package com.zennolor.amat_lite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

@SuppressLint("SetJavaScriptEnabled")
public class Matrici extends SherlockActivity {

	Context cnt;
	ListView listMatrici;
	LinearLayout layout;
	/**
	 * Static, so the loaded page is reachable through the class rather than through one activity
	 * instance. onCreate replaces it each time the activity is created.
	 */
	static WebView w1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		cnt = getApplicationContext();

		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		setTitle(getString(R.string.matrici));
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		listMatrici = new ListView(this);

		// Position in this array selects the case in onItemClick, so changing the order means
		// changing the switch too.
		final String[] array = { getString(R.string.somma_matrici),
				getString(R.string.matrice_per_k),
				getString(R.string.prodotto_matrici),
				getString(R.string.matrice_trasposta), 
				getString(R.string.determinante_matrice),
				getString(R.string.matrice_inversa)
				  };

		ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1, array);

		listMatrici.setAdapter(modeAdapter);
		listMatrici.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> av, View v, int i, long l) {
				switch (i) {
				case 0: {
					Intent intent = new Intent(cnt, SommaMatrici.class);
					startActivity(intent);
					break;
				}
				case 1: {
					Intent intent = new Intent(cnt, MatricePerK.class);
					startActivity(intent);
					break;
				}
				case 2: {
					Intent intent = new Intent(cnt, ProdottoMatrici.class);
					startActivity(intent);
					break;
				}
				case 3: {
					Intent intent = new Intent(cnt, SoloVersioneCompleta.class);
					startActivity(intent);
					break;
				}
				case 4: {
					Intent intent = new Intent(cnt, DeterminanteMatrice.class);
					startActivity(intent);
					break;
				}
				case 5: {
					Intent intent = new Intent(cnt, SoloVersioneCompleta.class);
					startActivity(intent);
					break;
				}
				}
			}
		});
		layout.addView(listMatrici);
		setContentView(layout);
		// Created in onCreate so that w1 is non-null when onStart loads the page into it.
		w1 = new WebView(this);
		w1.getSettings().setJavaScriptEnabled(true);
		w1.setBackgroundColor(Color.TRANSPARENT);
	}
	
	@Override
	public void onStart(){
		super.onStart();
		// Runs on every onStart, so the page is reloaded each time the activity becomes visible
		// again. The page holds the MathJax configuration (no math menu, TeX input to HTML-CSS
		// output, noErrors and noUndefined extensions), the script from android_asset, and an
		// empty span with id math.
		w1.loadDataWithBaseURL("http://bar", 
	              "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false, skipStartupTypeset: false,jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], TeX: { extensions: ['noErrors.js','noUndefined.js'] }, });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script><span id='math'></span>", 
	              "text/html", "utf-8", "");
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Up returns to MainActivity and finishes any activities above it in the task.
			startActivity(new Intent(this, MainActivity.class).setFlags(
					Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
		return true;
	}

}
