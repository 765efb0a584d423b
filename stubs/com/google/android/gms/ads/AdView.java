// Stand-in for the AdMob SDK's banner view: it shows no ad and logs each banner the app asks for.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "loadAd banner in " + getResources().getResourceEntryName(getId()));
	}
}
