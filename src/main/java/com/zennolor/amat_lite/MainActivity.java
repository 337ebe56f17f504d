/*
 * Builds the launcher menu in code: one ListView with seven string-resource rows, where a tap
 * starts the section activity chosen by the row's position. Each onCreate also stores the
 * application context in the static contesto, which getContext returns to any caller. No up button
 * is enabled on this screen.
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

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Main menu, the launcher: each row opens one section. It keeps the application context that
 * Calcolatore reads when it is first loaded.
 */
public class MainActivity extends SherlockActivity {

	/**
	 * Null until the first MainActivity.onCreate runs. After that it holds the application
	 * context, reassigned on every later onCreate.
	 */
	static Context contesto;

	/**
	 * Returns contesto as it is, so a caller running before any MainActivity has been created gets
	 * null.
	 */
	public static Context getContext() {
		return contesto;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contesto = getApplicationContext();
		cnt = getApplicationContext();

		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		listMain = new ListView(this);

		// The order must match the cases below.
		String[] array = { getString(R.string.calc_area), getString(R.string.calc_perimetro),
				getString(R.string.risolvi_equazioni), getString(R.string.analitica),
				getString(R.string.goniometria), getString(R.string.matrici),
				getString(R.string.formulari) };

		ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1, array);
		listMain.setAdapter(modeAdapter);
		listMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> av, View v, int position,
					long id) {
				// Cases follow array's order: 0 Area, 1 Perimetro, 2 Equazioni, 3 Analitica, 4
				// Goniometria, 5 Matrici, 6 Formulari. Inserting a row into array shifts every
				// later case, so both must change together.
				switch (position) {
				case 0:
					Intent intent = new Intent(cnt, Area.class);
					startActivity(intent);
					break;
				case 1:
					intent = new Intent(cnt, Perimetro.class);
					startActivity(intent);
					break;
				case 2:
					intent = new Intent(cnt, Equazioni.class);
					startActivity(intent);
					break;
				case 3:
					intent = new Intent(cnt, Analitica.class);
					startActivity(intent);
					break;
				case 4:
					intent = new Intent(cnt, Goniometria.class);
					startActivity(intent);
					break;
				case 5:
					intent = new Intent(cnt, Matrici.class);
					startActivity(intent);
					break;
				case 6:
					intent = new Intent(cnt, Formulari.class);
					startActivity(intent);
					break;
				}
			}
		});

		layout.addView(listMain);

		setContentView(layout);
	}

	/**
	 * These fields are set in onCreate and read by the listener, which can fire only after the
	 * layout is shown.
	 */
	LinearLayout layout;
	ListView listMain;
	Context cnt;

}
