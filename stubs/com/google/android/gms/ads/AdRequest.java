// Stand-in for the AdMob SDK's AdRequest: the real SDK is an ad service that is not rebuilt here.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
