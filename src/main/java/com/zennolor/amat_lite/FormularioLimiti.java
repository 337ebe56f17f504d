/*
 * Shows the limit formulas using the WebView that Formulari keeps in w1, which this screen moves
 * into its own layout. On a fresh start, every entry of the limiti array is escaped, wrapped in
 * display-math delimiters and appended to the page's 'math' span, and then a single MathJax
 * typeset is queued. On re-creation from saved state, only the view is attached. onStop detaches
 * the view and onRestart reattaches it, pairing the two so the view is added only after it was
 * removed.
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

public class FormularioLimiti extends SherlockActivity{
	WebView webView;
    ExpandableListAdapter mAdapter;
    LinearLayout layout;
	/**
	 * Shared by all instances of this screen because it is static; derived in onCreate from the
	 * presence of saved state and reset in onStop.
	 */
	static boolean caricato;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.limiti));
        setTheme(R.style.Theme_Sherlock_Light);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.formulario_limiti);
        layout = (LinearLayout) findViewById(R.id.limiti_layout);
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
			for(int i=0;i<getResources().getStringArray(R.array.limiti).length;i++){
				// One JavaScript append per array entry, each wrapped so the page receives \[
				// formula \] after both string levels strip their escapes.
				webView.loadUrl("javascript:document.getElementById('math').innerHTML+='\\\\[" + doubleEscapeTeX(getResources().getStringArray(R.array.limiti)[i]) + "\\\\]';");	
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
     * Doubles backslashes, escapes single quotes and removes newlines: \lim_{x\to0} becomes
     * \\lim_{x\\to0}, which JavaScript reads back as \lim_{x\to0}.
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
    	// Frees the shared view for the next formula screen; the flag reset takes effect for all
    	// instances because it is static.
    	layout.removeView(webView);
    	caricato = false;
    }
    
    @Override
    public void onRestart() {
    	super.onRestart();
    	// Safe only because onStop removed the view; adding a view that still has a parent would
    	// throw.
    	layout.addView(webView);
    }
    
    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        if ( item.getItemId() == android.R.id.home ) {
            // Up returns to Formulari with CLEAR_TOP; every item returns true.
            startActivity( new Intent( this, Formulari.class ).setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP ) );
        }
        return true;
    }
}
