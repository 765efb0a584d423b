// Stand-in for the StartApp SDK's set-up call: an ad service that is not rebuilt here; it logs.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

	public static void init(Context context, String accountId, String applicationId,
			boolean returnAds) {
		Log.i("StartAppSDK", "init account " + accountId + " app " + applicationId
				+ " returnAds " + returnAds);
	}
}
