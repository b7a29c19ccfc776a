/*
 * Runs the libGDX App as an Android live wallpaper, creating it on start and disposing it before
 * the service shuts down.
 */
package com.velmerex.drop.psi.android;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.velmerex.drop.psi.App;

public class Wallpaper extends AndroidLiveWallpaperService {
	App launch;

	@Override
	public void onCreateApplication() {
		launch = new App();
		initialize(launch);
		super.onCreateApplication();
	}

	@Override
	public void onDestroy() {
		launch.dispose();
		super.onDestroy();
	}

}
