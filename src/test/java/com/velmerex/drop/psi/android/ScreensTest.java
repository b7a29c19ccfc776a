/*
 * Robolectric tests for the Android screens: the Launcher's buttons and the intents they start,
 * what Settings stores, how AndroidLauncher fills RequestCodes from the "WaterDropLWP"
 * preferences, and the Wallpaper engine. JUnit builds a new instance for each test, so each test
 * gets a fresh Launcher taken through its lifecycle. click() returns the next activity intent
 * recorded by the shadow application. A shadow answers the backend's GL 2.0 check so that libGDX
 * views can be built without a GPU.
 */
package com.velmerex.drop.psi.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.service.wallpaper.WallpaperService;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.common.Settings;
import com.velmerex.drop.psi.RequestCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensTest.ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class ScreensTest {

	/** Stands in for the device's GPU, which Robolectric lacks. */
	@Implements(AndroidGraphics.class)
	public static class ShadowAndroidGraphics {
		@Implementation
		protected boolean checkGL20() {
			// Always reports GL 2.0 support, so the backend goes on to build its view.
			return true;
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences stored = app.getSharedPreferences("WaterDropLWP", Context.MODE_PRIVATE);
	private final Launcher launcher = Robolectric.setupActivity(Launcher.class);

	private Intent click(int id) {
		launcher.findViewById(id).performClick();
		// Takes the oldest recorded started intent off the queue, or null if the click started
		// none.
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void launcherOpensWithFiveButtonsAndTheAdArea() {
		for (int id : new int[] { R.id.setwallpaper, R.id.share, R.id.rate, R.id.more, R.id.settings })
			assertTrue(launcher.findViewById(id) instanceof ImageButton);
		assertTrue(launcher.findViewById(R.id.ads_leyout) instanceof RelativeLayout);
	}

	@Test
	public void setWallpaperOpensThePickerOnThisAppsService() throws Exception {
		Intent intent = click(R.id.setwallpaper);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
		// Throws unless the manifest declares that service.
		app.getPackageManager().getServiceInfo(intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT), 0);
	}

	@Test
	public void shareSendsTheAppsName() {
		// The click starts a chooser, and the actual ACTION_SEND intent is carried in its
		// EXTRA_INTENT.
		Intent sent = click(R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Drop Wallpaper"));
	}

	@Test
	public void rateOpensThisAppsStorePage() {
		assertEquals("market://details?id=com.velmerex.drop.psi.android", click(R.id.rate).getDataString());
	}

	@Test
	public void moreOpensTheDevelopersList() {
		assertEquals("market://search?q=pub:ExampleDev", click(R.id.more).getDataString());
	}

	@Test
	public void adAreaOpensTheStorePageOrElseTheWebPage() {
		assertEquals("market://details?id=com.example.spot.difference", click(R.id.ads_leyout).getDataString());
		Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.example.spot.difference");
		// Makes an activity resolve the web URI only.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
		// With checking on, startActivity throws ActivityNotFoundException for intents nothing
		// resolves, so the market intent now fails and the web one is expected to be started
		// instead.
		shadowOf(app).checkActivities(true);
		assertEquals(web, click(R.id.ads_leyout).getData());
	}

	@Test
	public void settingsButtonOpensTheSettingsScreen() {
		assertEquals(Settings.class.getName(), click(R.id.settings).getComponent().getClassName());
	}

	@Test
	public void backClosesTheLauncher() {
		launcher.onBackPressed();
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void settingsStoreChosenValues() {
		// Setting values through the preferences writes them to the file chosen in
		// Settings.onCreate, which is the file that stored reads.
		Settings settings = Robolectric.setupActivity(Settings.class);
		((ListPreference) settings.findPreference("particles")).setValue("3");
		((CheckBoxPreference) settings.findPreference("sound")).setChecked(false);
		// The read-back default for "sound" is true, so false proves the value was written.
		assertEquals("3 false", stored.getString("particles", null) + " " + stored.getBoolean("sound", true));
	}

	@Test
	public void androidLauncherLoadsStoredPreferencesOrTheDefaults() {
		// commit writes synchronously, so the values are in place before AndroidLauncher is
		// created and reads them.
		stored.edit().putString("bg", "1").putString("particles", "3").putString("radii", "4").putString("disp", "2")
				.putBoolean("particlesonoff", false).putBoolean("tail", true).putBoolean("sound", false).commit();
		Robolectric.setupActivity(AndroidLauncher.class);
		// "disp" is not copied as is: a stored "2" ends up as displacement -20.
		assertEquals("1 3 4 -20 false true false", requestCodes());
		// RequestCodes fields are static and keep the first launch's values, so this second launch
		// must overwrite every one of them with its default for the assert to pass.
		stored.edit().clear().commit();
		Robolectric.setupActivity(AndroidLauncher.class);
		assertEquals("0 0 2 -40 true false true", requestCodes());
	}

	/**
	 * Joins the fields in the order the expected strings in the asserts use.
	 */
	private static String requestCodes() {
		return RequestCodes.backgroundId + " " + RequestCodes.particleId + " " + RequestCodes.radii + " " + RequestCodes.displacement
				+ " " + RequestCodes.particles_on_off + " " + RequestCodes.waterTailSettings + " " + RequestCodes.sound;
	}

	@Test
	public void wallpaperSurfaceCreatesAppAndDestroyDisposesIt() {
		ServiceController<Wallpaper> controller = Robolectric.buildService(Wallpaper.class).create();
		WallpaperService.Engine engine = controller.get().onCreateEngine();
		// Simulates the surface callback that builds the libGDX application.
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		// The engine's libGDX application must run the service's own launch listener.
		assertSame(controller.get().launch, controller.get().getLiveWallpaper().getApplicationListener());
		// Runs the service's onDestroy; the test only requires that this finishes without
		// throwing.
		controller.destroy();
	}

}
