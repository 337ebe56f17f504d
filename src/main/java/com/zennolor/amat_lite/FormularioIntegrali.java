/*
 * Shows the integral formulas in the shared MathJax WebView that Formulari creates. A fresh
 * onCreate appends each escaped entry of the integrali array to the page's 'math' span as display
 * math and queues one typeset. A re-creation from saved state only reattaches the view. The view
 * is detached in onStop and added back in onRestart, so it is free for another screen whenever
 * this one is not visible.
 */
package com.zennolor.amat_lite;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class FormularioIntegrali extends SherlockActivity{
	WebView webView;
    ExpandableListAdapter mAdapter;
    LinearLayout layout;
    /**
     * Static, so one value is shared by every instance of this screen; onCreate sets it from
     * whether saved state exists, onStop clears it, and only the onCreate branch reads it.
     */
    static boolean caricato;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.integrali));
        setTheme(R.style.Theme_Sherlock_Light);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.formulario_integrali);
        layout = (LinearLayout) findViewById(R.id.integrali_layout);
        if (Formulari.w1 == null) {
        	// The process was restarted without the menu that makes the shared WebView: go back to it.
        	startActivity( new Intent( this, Formulari.class ).setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP ) );
        	finish();
        	return;
        }
        if (savedInstanceState != null){
			caricato = true;
		}
        else{
        	caricato = false;
        }
		
		if(!caricato){
			webView = Formulari.w1;
			for(int i=0;i<getResources().getStringArray(R.array.integrali).length;i++){
				// "\\\\[" reaches JavaScript as \\[ and the page as \[, so each entry becomes its
				// own display-math block.
				webView.loadUrl("javascript:document.getElementById('math').innerHTML+='\\\\[" + doubleEscapeTeX(getResources().getStringArray(R.array.integrali)[i]) + "\\\\]';");	
			}
			webView.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
			layout.addView(webView);
		}
		else{
			webView = Formulari.w1;
			layout.addView(webView);
		}
		
        
    }
    
    /**
     * Escapes a formula for a single-quoted JavaScript string: x' followed by a newline and then
     * \int becomes x\'\\int, since the quote gets a backslash, the newline is dropped and the
     * backslash is doubled.
     */
    private String doubleEscapeTeX( String source )
    {
    	String output = "";
    	for ( int i = 0; i < source.length(); i++ ) {
    		if ( source.charAt( i ) == '\'' )
                output += '\\';
 
            if ( source.charAt( i ) != '\n' )
                output += source.charAt( i );
 
            if ( source.charAt( i ) == '\\' )
                output += "\\";
        }
 
        return output;
    }
    
    
    @Override
    public void onStop() {
    	super.onStop();
    	// Detaching here means a formula screen started next can add the same WebView without a
    	// parent conflict.
    	layout.removeView(webView);
    	caricato = false;
    }
    
    @Override
    public void onRestart() {
    	super.onRestart();
    	// No parent check is needed here, since the preceding onStop has already removed the view.
    	layout.addView(webView);
    }
    
    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        if ( item.getItemId() == android.R.id.home ) {
            startActivity( new Intent( this, Formulari.class ).setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP ) );
        }
        return true;
    }
}
