/*
 * Starts MainActivity under Robolectric and reads the ad classes' logs to check that it sets up
 * StartApp and loads the adView1 banner. It then clicks setWallpaper and checks which intent
 * starts and that the activity finishes.
 */
package com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void setsUpAdsAndOpensThePreviewForThisWallpaper() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);

		assertEquals("init account startapp-account-placeholder app startapp-application-placeholder"
				+ " returnAds true", ShadowLog.getLogsForTag("StartAppSDK").get(0).msg);
		assertEquals("loadAd banner in adView1", ShadowLog.getLogsForTag("AdView").get(0).msg);

		activity.findViewById(R.id.setWallpaper).performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		// The preview is aimed at this app's own service through EXTRA_LIVE_WALLPAPER_COMPONENT.
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());
		assertEquals(new ComponentName(activity, LiveWallpaperService.class),
				started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void fallsBackToTheChooserWhereNoPreviewIsInstalled() {
		// With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
		// for intents that no activity resolves. Only the chooser intent is registered, so the
		// preview launch fails and MainActivity is expected to fall back to the chooser.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo chooser = new ResolveInfo();
		chooser.activityInfo = new ActivityInfo();
		chooser.activityInfo.packageName = "android";
		chooser.activityInfo.name = "Chooser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
				new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), chooser);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);

		activity.findViewById(R.id.setWallpaper).performClick();

		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
				shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());
	}
}
