/*
 * Opens Setting after a WallpaperSurface has started the engine and drawn its first frame. It
 * clicks the preference list by position: 0 opens the dial list, 1 the background grid and 2 the
 * second-hand box. It then checks the ints stored in the "clockWallpaper" preferences, the static
 * bitmaps handed to the service and AnalogClock, and what the next frame shows.
 */
package com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4;

import static com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4.WallpaperSurface.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

/** The settings screen, opened as from the wallpaper's preview: the engine is started first. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	private WallpaperSurface surface;
	private Setting setting;

	@Before
	public void openFromTheWallpaper() {
		LiveWallpaperService.bg = null;
		surface = new WallpaperSurface(200, 300);
		setting = Robolectric.setupActivity(Setting.class);
	}

	/**
	 * A missing key gives 0, so 0 means that nothing was stored.
	 */
	private int clockWallpaper(String key) {
		return setting.getSharedPreferences("clockWallpaper", 0).getInt(key, 0);
	}

	/**
	 * One second of looper time runs the one redraw the engine has pending.
	 */
	private void nextFrame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void opensWithThePreferencesAndShowsTheInterstitialOnceLoaded() {
		assertNotNull(((ImageListPreference) setting.findPreference("theme")).getIcon());
		assertNotNull(setting.findPreference("bg").getIcon());
		assertTrue(((CheckBoxPreference) setting.findPreference("displayHandSec")).isChecked());
		assertEquals("init", ShadowLog.getLogsForTag("StartAppSDK").get(0).msg.substring(0, 4));

		// Running the posted interstitial load should make the second InterstitialAd entry, after
		// the loadAd one, the show.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("show admob-interstitial-placeholder",
				ShadowLog.getLogsForTag("InterstitialAd").get(1).msg);
	}

	@Test
	public void pickingADialStoresItAndTheWallpaperDrawsIt() {
		setting.getListView().performItemClick(null, 0, 0);
		AlertDialog dialog = (AlertDialog) ((ImageListPreference) setting.findPreference("theme"))
				.getDialog();
		ListAdapter rows = dialog.getListView().getAdapter();
		assertEquals(6, rows.getCount());
		assertEquals("Clock 3", ((TextView) rows.getView(2, null, dialog.getListView())
				.findViewById(R.id.text)).getText().toString());
		// With no dial stored, only the first row is expected to be checked.
		for (int i = 0; i < 6; i++) {
			assertEquals(i == 0, ((RadioButton) rows.getView(i, null, dialog.getListView())
					.findViewById(R.id.check)).isChecked());
		}

		// Row 2 is "Clock 3". The click should close the dialog and store clock3 under "theme".
		dialog.getListView().performItemClick(null, 2, 2);

		assertFalse(dialog.isShowing());
		assertEquals(R.drawable.clock3, clockWallpaper("theme"));
		// The chosen dial is expected to be scaled to the wallpaper's 200 × 300 size, read from
		// LiveWallpaperService.w and h.
		assertEquals(200, AnalogClock.clockDial.getWidth());
		assertEquals(300, AnalogClock.clockDial.getHeight());
		nextFrame();
		List<ShadowLog.LogItem> startApp = ShadowLog.getLogsForTag("StartAppAd");
		assertEquals("showAd interstitial", startApp.get(startApp.size() - 1).msg);
		// The stored theme differs from the engine's, so the next frame builds a new AnalogClock
		// with dial 3.
		assertTrue(surface.shows(CLOCK3));
		assertFalse(surface.shows(CLOCK1));
	}

	@Test
	public void cancellingTheDialChangesNothing() {
		setting.getListView().performItemClick(null, 0, 0);
		((ImageListPreference) setting.findPreference("theme")).getDialog().cancel();

		// A cancel stores nothing, and the next frame keeps the default clock1 dial.
		assertEquals(0, clockWallpaper("theme"));
		nextFrame();
		assertTrue(surface.shows(CLOCK1));
	}

	@Test
	public void turningTheSecondHandOffLeavesItOutOfTheWallpaper() {
		assertTrue(surface.shows(SECOND));

		// Unticking the box changes the default preferences, which draw reads on each frame, so
		// the next frame leaves out the second hand.
		setting.getListView().performItemClick(null, 2, 2);
		nextFrame();

		assertFalse(surface.shows(SECOND));
		assertTrue(surface.shows(MINUTE));
	}

	@Test
	public void pickingABackgroundStoresItAndTheWallpaperDrawsIt() {
		setting.getListView().performItemClick(null, 1, 1);
		ShadowActivity.IntentForResult request = shadowOf(setting).getNextStartedActivityForResult();
		assertEquals(BackgroundThemeActivity.class.getName(),
				request.intent.getComponent().getClassName());
		assertEquals(1, request.requestCode);

		BackgroundThemeActivity themes = Robolectric.buildActivity(BackgroundThemeActivity.class,
				request.intent).setup().get();
		GridView grid = themes.findViewById(R.id.gridview);
		// Seven backgrounds; index 3 is "Image4", which stores bg4.
		assertEquals(7, grid.getAdapter().getCount());
		View cell = grid.getAdapter().getView(3, null, grid);
		assertEquals("Image4", ((TextView) cell.findViewById(R.id.text)).getText().toString());
		assertNotNull(((ImageView) cell.findViewById(R.id.picture)).getDrawable());

		grid.performItemClick(null, 3, 3);

		assertEquals(R.drawable.bg4, clockWallpaper("selectbg"));
		assertTrue(themes.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(themes).getResultCode());
		// The grid's result is handed to Setting, which is then expected to show bg4 in the "bg"
		// icon and set LiveWallpaperService.bg.
		shadowOf(setting).receiveResult(request.intent, Activity.RESULT_OK,
				shadowOf(themes).getResultIntent());
		assertEquals(BG4, ((BitmapDrawable) setting.findPreference("bg").getIcon()).getBitmap()
				.getPixel(50, 50));
		assertNotNull(LiveWallpaperService.bg);
		nextFrame();
		assertTrue(surface.shows(BG4));
	}

	@Test
	public void goingBackWithoutABackgroundChangesNothing() {
		setting.getListView().performItemClick(null, 1, 1);
		Intent request = shadowOf(setting).getNextStartedActivityForResult().intent;
		BackgroundThemeActivity themes = Robolectric.buildActivity(BackgroundThemeActivity.class,
				request).setup().get();

		themes.onBackPressed();
		// Back leaves the grid's result at its default, so Setting should store nothing and leave
		// bg null.
		shadowOf(setting).receiveResult(request, shadowOf(themes).getResultCode(), null);

		assertEquals(0, clockWallpaper("selectbg"));
		assertNull(LiveWallpaperService.bg);
		nextFrame();
		// With bg null and no "selectbg" stored, the engine falls back to bg1.
		assertTrue(surface.shows(BG1));
	}
}
