// Stand-in for the AdMob SDK's InterstitialAd: no network; a load completes later on the main
// looper, as the real one does, and each call logs what the app asked for.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

	private static final String TAG = "InterstitialAd";
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		Log.i(TAG, "loadAd " + adUnitId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i(TAG, "show " + adUnitId);
	}
}
