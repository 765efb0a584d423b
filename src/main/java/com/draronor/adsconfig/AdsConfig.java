/*
 * Sets up AdMob and StartApp ads for the single Activity handed to the constructor, which every
 * method uses for resources, views and SDK calls. Each method is a separate entry point for one ad
 * format, and callers pick which to run. setStartAppConfig initializes the StartApp SDK and
 * creates the StartAppAd that setStartAppInterstitialAds later loads and shows.
 */
package com.draronor.adsconfig;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4.R;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

public class AdsConfig {

	public Activity activity = null;

	public AdView adView;
	private InterstitialAd interstitial;
	/**
	 * Field initializers run before the constructor body, so this instance is built while activity
	 * is still null; setStartAppConfig replaces it with one bound to the real Activity.
	 */
	public StartAppAd startAppAd = new StartAppAd(activity);

	public AdsConfig(Activity activity) {

		this.activity = activity;
	}

	public void setAdMobInterstitialAds()

	{

		interstitial = new InterstitialAd(activity);

		interstitial.setAdUnitId(activity.getString(R.string.admob_interstitial_id));

		interstitial.loadAd(new AdRequest.Builder().build());

		// The listener shows the interstitial as soon as it finishes loading, so calling this
		// method is enough to display it and there is no separate show step.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});

	}

	public void setAdmobBannerAds() {

		// Must run after the Activity has set a content view containing adView1, otherwise
		// findViewById returns null and loadAd throws.
		adView = activity.findViewById(R.id.adView1);
		adView.loadAd(new AdRequest.Builder().build());
	}

	public void setStartAppConfig() {

		startAppAd = new StartAppAd(activity);
		StartAppSDK.init(activity, activity.getString(R.string.startapp_account_id), activity
				.getString(R.string.startapp_application_id), true);
		startAppAd.loadAd();

	}

	public void setStartAppshowSliderAds() {

		StartAppAd.showSlider(activity);

	}

	public void setStartAppshowSplashDefaultAds(Bundle savedInstanceState) {

		StartAppAd.showSplash(activity, savedInstanceState);

	}

	public void setStartAppshowSplashCustomAds(Bundle savedInstanceState) {

		StartAppAd.showSplash(activity, savedInstanceState, new SplashConfig().setTheme(
						SplashConfig.Theme.BLAZE).setAppName(activity.getString(R.string.app_name)).setLogo(
						R.drawable.clock_icon)

						.setOrientation(SplashConfig.Orientation.PORTRAIT)
						.setMaxAdDisplayTime(SplashConfig.MaxAdDisplayTime.SHORT)
						.setMinSplashTime(SplashConfig.MinSplashTime.SHORT));

	}

	public void setStartAppSplashDefaultCustomAds(Bundle savedInstanceState, String indicate) {

		// "D" shows the default splash and "C" a custom landscape splash; any other string shows
		// nothing, and a null indicate throws from equals.
		if (indicate.equals("D")) {

			StartAppAd.showSplash(activity, savedInstanceState);
		} else if (indicate.equals("C")) {

			StartAppAd.showSplash(activity, savedInstanceState, new SplashConfig().setTheme(
					SplashConfig.Theme.BLAZE).setAppName(activity.getString(R.string.app_name)).setLogo(
					R.drawable.clock_icon)

					.setOrientation(SplashConfig.Orientation.LANDSCAPE)
					.setMaxAdDisplayTime(SplashConfig.MaxAdDisplayTime.SHORT)
					.setMinSplashTime(SplashConfig.MinSplashTime.SHORT));

		}
	}

	/**
	 * Loads and, once loaded, shows in one call, using whichever StartAppAd instance the field
	 * holds at that moment.
	 */
	public void setStartAppInterstitialAds() {

		startAppAd.loadAd(new AdEventListener() {
			@Override
			public void onReceiveAd(Ad ad) {
				startAppAd.showAd();
			}

			// A failed load is ignored, so no ad is shown and nothing retries.
			@Override
			public void onFailedToReceiveAd(Ad ad) {
			}
		});
	}

}
