/*
 * Shows the preference screen built from R.xml.settings and keeps its values in the "WaterDropLWP"
 * preference file instead of the activity's default file.
 */
package com.common;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.velmerex.drop.psi.android.R;

/**
 * Edits the preference file "WaterDropLWP" that AndroidLauncher reads at startup.
 */
public class Settings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before addPreferencesFromResource, or the preferences bind to the default
		// file.
		getPreferenceManager().setSharedPreferencesName("WaterDropLWP");
		addPreferencesFromResource(R.xml.settings);
	}

}
