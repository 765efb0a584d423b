// Stand-in for the AdMob SDK's AdListener: the real SDK is an ad service that is not rebuilt here.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
