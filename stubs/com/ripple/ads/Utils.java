/*
 * Replacement for the ad library's helpers: share, rate and more apps through the system's intents.
 */
package com.ripple.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Utils {

	public static void share(Context context, String appName) {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
				appName + " https://play.google.com/store/apps/details?id=" + context.getPackageName());
		context.startActivity(Intent.createChooser(send, appName));
	}

	public static void rateThisApp(Context context) {
		view(context, "market://details?id=" + context.getPackageName());
	}

	public static void moreapps(Context context, String developer) {
		view(context, "market://search?q=pub:" + developer);
	}

	private static void view(Context context, String uri) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}

}
