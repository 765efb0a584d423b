// Stand-in for the StartApp SDK's StartAppAd: an ad service that is not rebuilt here. It shows no
// ad and logs each one that the app asks for. A load completes later on the main looper, and a
// shown interstitial is used up.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd extends Ad {

	private static final String TAG = "StartAppAd";
	private boolean loaded;

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		loadAd(null);
	}

	public void loadAd(final AdEventListener listener) {
		Log.i(TAG, "loadAd interstitial");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onReceiveAd(StartAppAd.this);
				}
			}
		});
	}

	public void showAd() {
		Log.i(TAG, loaded ? "showAd interstitial" : "showAd with no interstitial loaded");
		loaded = false;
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
