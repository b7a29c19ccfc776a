/*
 * Stand-in for the ad library's manager, an ad service that is not rebuilt here: it shows no ad.
 */
package com.ripple.ads;

import android.app.Activity;

public class Admanager {

	public Admanager(Activity activity) {
	}

	public void loadBannerOnActivity(Activity activity, String bannerId, String interstitialId) {
	}

	public void showInterstitialAds() {
	}

	/** Callers hand Back to it entirely, so it closes the activity. */
	public void onBackPressed(Activity activity) {
		activity.finish();
	}

}
