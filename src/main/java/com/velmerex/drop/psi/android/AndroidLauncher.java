/*
 * Starts the libGDX App inside an Android activity. First it copies the saved wallpaper
 * preferences into the RequestCodes statics, so the settings are already in place when App is
 * created.
 */
package com.velmerex.drop.psi.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.velmerex.drop.psi.App;
import com.velmerex.drop.psi.RequestCodes;

public class AndroidLauncher extends AndroidApplication {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Must run before initialize so App sees the loaded settings rather than the defaults.
		loadSP();
		initialize(new App(), config);
	}

	private void loadSP() {
		SharedPreferences prefs = getSharedPreferences("WaterDropLWP", Context.MODE_WORLD_READABLE);
		// Numeric values are stored as strings and parsed, so a non-numeric value throws
		// NumberFormatException.
		RequestCodes.backgroundId = Integer.parseInt(prefs.getString("bg", "0"));
		RequestCodes.particleId = Integer.parseInt(prefs.getString("particles", "0"));
		RequestCodes.radii = Integer.parseInt(prefs.getString("radii", "2"));
		// The stored step is scaled by -10, e.g. the default "4" gives -40.
		RequestCodes.displacement = Integer.parseInt(prefs.getString("disp", "4")) * (-10);
		RequestCodes.particles_on_off = prefs.getBoolean("particlesonoff", true);
		RequestCodes.waterTailSettings = prefs.getBoolean("tail", false);
		RequestCodes.sound = prefs.getBoolean("sound", true);
	}

}
