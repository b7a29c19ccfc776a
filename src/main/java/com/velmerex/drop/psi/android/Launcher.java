/*
 * A menu activity whose buttons open the live wallpaper picker, share, rating, more apps and
 * settings, plus an ad area that opens a store page for a fixed package. Each click lands in
 * onClick, which picks the action by view id. Admanager loads a banner at start and shows an
 * interstitial after the wallpaper and settings actions, and it also handles the back button.
 */
package com.velmerex.drop.psi.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.common.Settings;
import com.ripple.ads.Admanager;
import com.ripple.ads.Utils;

public class Launcher extends Activity implements OnClickListener {

	ImageButton setWallpaper, share, rate, more, settings;
	RelativeLayout ads_layout;
	final String appPackageName = "com.example.spot.difference";
	Admanager admanager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_launcher);
		setWallpaper = (ImageButton) initButton(R.id.setwallpaper);
		rate = (ImageButton) initButton(R.id.rate);
		more = (ImageButton) initButton(R.id.more);
		share = (ImageButton) initButton(R.id.share);
		settings = (ImageButton) initButton(R.id.settings);
		// The ad layout is registered through the same helper, so tapping it reaches onClick like
		// a button.
		ads_layout = (RelativeLayout) initButton(R.id.ads_leyout);
		admanager = new Admanager(this);
		admanager.loadBannerOnActivity(this, "YOUR_BANNER_AD_UNIT_ID", "YOUR_INTERSTITIAL_AD_UNIT_ID");
		super.onCreate(savedInstanceState);
	}

	/**
	 * Looks up a view, makes this activity its click listener and returns it for casting.
	 */
	private View initButton(int id) {
		View v = findViewById(id);
		v.setOnClickListener(this);
		return v;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.setwallpaper:
			setWallpaper(this);
			admanager.showInterstitialAds();
			break;
		case R.id.share:
			Utils.share(this, getResources().getString(R.string.app_name));
			break;
		case R.id.rate:
			Utils.rateThisApp(this);
			break;
		case R.id.more:
			Utils.moreapps(this, "ExampleDev");
			break;
		case R.id.ads_leyout:
			try {
				// Tries the store app's market scheme first; if no activity handles it, the web
				// store page is opened instead.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
			}
			break;
		case R.id.settings:
			startActivity(new Intent(this, Settings.class));
			admanager.showInterstitialAds();
			break;

		}
	}

	/**
	 * Opens the system live wallpaper picker for this wallpaper.
	 */
	@SuppressLint("InlinedApi")
	public void setWallpaper(Activity cxt) {
		Intent intent = new Intent();
		// From Jelly Bean on, the picker can be pointed straight at this wallpaper's service.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			String pkg = Wallpaper.class.getPackage().getName();
			String cls = Wallpaper.class.getCanonicalName();
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(pkg, cls));
		} else {
			// Older versions only open the general chooser, so a toast tells the user which
			// wallpaper to pick.
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			Toast.makeText(cxt, "Set " + cxt.getResources().getString(R.string.app_name) + " Wallpaper", Toast.LENGTH_LONG).show();
		}
		cxt.startActivityForResult(intent, 0);
	}

	@Override
	public void onBackPressed() {
		// Back presses go to Admanager, and super.onBackPressed is not called here.
		admanager.onBackPressed(this);
	}

}
