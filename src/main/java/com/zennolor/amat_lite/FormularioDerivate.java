/*
 * Displays the derivative formulas by borrowing the shared MathJax WebView from Formulari and
 * placing it in this screen's layout. On a fresh start, each string of the derivate array is
 * escaped and appended to the page's 'math' span as display math, and then one typeset is queued.
 * On re-creation from saved state, the view is reattached without appending again. onPause
 * detaches the view and onResume reattaches it only when it has no parent, because a view can sit
 * in one parent at a time.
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

public class FormularioDerivate extends SherlockActivity{

	WebView webView;
    ExpandableListAdapter mAdapter;
    LinearLayout layout;
    /**
     * True when the activity is rebuilt from saved state; the shared view is then taken to already
     * hold the formulas, so they are not appended twice.
     */
    boolean caricato;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.derivate));
        setTheme(R.style.Theme_Sherlock_Light);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.formulario_derivate);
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
			// The array is read from resources both for the bound and for each entry; every entry
			// becomes one appended formula.
			for(int i=0;i<getResources().getStringArray(R.array.derivate).length;i++){
				// The Java literal "\\\\[" becomes \\[ in the JavaScript source and \[ inside the
				// quoted string, so each entry lands as \[ ... \] for MathJax display mode;
				// doubleEscapeTeX makes the TeX survive the same two levels.
				webView.loadUrl("javascript:document.getElementById('math').innerHTML+='\\\\[" + doubleEscapeTeX(getResources().getStringArray(R.array.derivate)[i]) + "\\\\]';");	
			}
			// Queued once after all appends, so MathJax typesets the whole span in one pass.
			webView.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
			// The WebView has only one parent at a time; onPause removes it so another screen can
			// add it, and onResume puts it back.
			layout.addView(webView);
		}
		else{
			webView = Formulari.w1;
			layout.addView(webView);
		}
		
        
    }
    
    /**
     * Puts a backslash before each single quote so it cannot close the JavaScript string, drops
     * newlines that would break the one-line script, and doubles each backslash: \frac{a}{b}'
     * becomes \\frac{a}{b}\' and is read back by JavaScript as the original. An empty string gives
     * an empty result.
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
    public void onPause() {
    	super.onPause();
    	layout.removeView(webView);
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	// Right after onCreate the view already has this layout as parent, so the first resume
    	// skips the add; addView on a view that still has a parent throws IllegalStateException.
    	if (webView.getParent() == null) layout.addView(webView);
    }
    
    
    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // Up returns to the Formulari menu with CLEAR_TOP, whose onStart reloads the page and
        // empties the span.
        if ( item.getItemId() == android.R.id.home ) {
            startActivity( new Intent( this, Formulari.class ).setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP ) );
        }
        return true;
    }
}
