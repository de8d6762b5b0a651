package com.belvetra.kumbakonam;

import android.app.Activity;
import android.os.Bundle;

/**
 * A plain screen about the app and its developer.
 */
public class AboutDeveloper extends Activity {

	/**
	 * Holds no state and sets no handlers; the layout is the whole screen.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_developer);
	}
}
