// Stand-in for the StartApp SDK's StartAppAd: an ad service that is not rebuilt here. It shows no
// ad and logs each one that the app asks for.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {

	private static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		Log.i(TAG, "loadAd interstitial");
	}

	public void showAd() {
		Log.i(TAG, "showAd interstitial");
	}

	public static void showSlider(Activity activity) {
		Log.i(TAG, "showSlider");
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		Log.i(TAG, "showSplash default");
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState,
			SplashConfig config) {
		Log.i(TAG, "showSplash " + config);
	}
}
