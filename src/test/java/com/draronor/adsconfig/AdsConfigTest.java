/*
 * Runs AdsConfig in a Robolectric activity and checks the messages that the StartAppAd class logs
 * under its tag. Each expected string follows that class's log format, and a splash with a config
 * prints SplashConfig.toString.
 */
package com.draronor.adsconfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsConfigTest {

	/**
	 * The logo's hex literal is joined as an int, so it appears in decimal, as SplashConfig prints
	 * its int logo field.
	 */
	private static final String SPLASH = "theme BLAZE appName Clock Live Wallpaper logo "
			+ 0x7f020010 + " orientation ";
	private static final String SHORT_TIMES = " maxAdDisplayTime SHORT minSplashTime SHORT";

	@Test
	public void sliderSplashesAndTheSplashChosenByIndicateReachStartApp() {
		AdsConfig adsConfig = new AdsConfig(Robolectric.setupActivity(Activity.class));

		adsConfig.setStartAppshowSliderAds();
		adsConfig.setStartAppshowSplashDefaultAds(null);
		adsConfig.setStartAppshowSplashCustomAds(null);
		adsConfig.setStartAppSplashDefaultCustomAds(null, "D");
		adsConfig.setStartAppSplashDefaultCustomAds(null, "C");
		adsConfig.setStartAppSplashDefaultCustomAds(null, "X");

		List<String> asked = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartAppAd")) {
			asked.add(item.msg);
		}
		assertEquals(List.of("showSlider", "showSplash default",
				"showSplash " + SPLASH + "PORTRAIT" + SHORT_TIMES, "showSplash default",
				"showSplash " + SPLASH + "LANDSCAPE" + SHORT_TIMES), asked);
	}

	@Test
	public void startAppInterstitialIsShownOnceLoaded() {
		AdsConfig adsConfig = new AdsConfig(Robolectric.setupActivity(Activity.class));

		adsConfig.setStartAppConfig();
		adsConfig.setStartAppInterstitialAds();
		// The interstitial load finishes only when the main looper runs its posted task. After
		// that, the last entry must be the loaded show, not "showAd with no interstitial loaded".
		shadowOf(Looper.getMainLooper()).idle();

		List<ShadowLog.LogItem> startApp = ShadowLog.getLogsForTag("StartAppAd");
		assertEquals("showAd interstitial", startApp.get(startApp.size() - 1).msg);
	}
}
