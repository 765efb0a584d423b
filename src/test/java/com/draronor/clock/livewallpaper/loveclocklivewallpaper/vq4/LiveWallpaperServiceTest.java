/*
 * Drives LiveWallpaperService's engine through WallpaperSurface, which paints frames into a
 * Bitmap. It advances the main looper's clock to run the engine's one-second redraws, and it also
 * draws AnalogClock straight onto a bitmap.
 */
package com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4;

import static com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4.WallpaperSurface.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

	@Before
	public void noChosenBackground() {
		// bg is static and outlives a test, so a bitmap left by an earlier test would replace the
		// stored background.
		LiveWallpaperService.bg = null;
	}

	@Test
	public void drawsBackgroundDialAndHandsEachSecondWhileVisible() {
		WallpaperSurface surface = new WallpaperSurface(200, 300);

		assertEquals(200, LiveWallpaperService.w);
		assertEquals(300, LiveWallpaperService.h);
		// onSurfaceChanged runs before the engine is visible, so only onVisibilityChanged(true)
		// draws: one frame.
		assertEquals(1, surface.frames);
		assertTrue(surface.shows(BG1));
		assertTrue(surface.shows(CLOCK1));
		assertTrue(surface.shows(HOUR));
		assertTrue(surface.shows(MINUTE));
		assertTrue(surface.shows(SECOND));

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Two seconds run the redraw posted at 1000 ms twice: 1 + 2 = 3.
		assertEquals(3, surface.frames);

		// Hiding removes the pending redraw, so five idle seconds add no frame.
		surface.engine.onVisibilityChanged(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(3, surface.frames);

		// Showing again draws at once (frame 4). onDestroy then clears visible and the pending
		// redraw, so the count stays at 4.
		surface.engine.onVisibilityChanged(true);
		surface.engine.onDestroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(4, surface.frames);
	}

	@Test
	public void drawsTheBackgroundThatTheSettingsSetElseTheStoredOne() {
		RuntimeEnvironment.getApplication().getSharedPreferences("clockWallpaper", 0).edit()
				.putInt("selectbg", R.drawable.bg4).commit();
		WallpaperSurface surface = new WallpaperSurface(200, 300);
		assertTrue(surface.shows(BG4));

		LiveWallpaperService.bg = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		// The whole bitmap is BG1, so once scaled it fills the frame and no BG4 pixel is left.
		LiveWallpaperService.bg.eraseColor(BG1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(surface.shows(BG1));
		assertFalse(surface.shows(BG4));
	}

	@Test
	public void analogClockPointsEachHandAtItsTime() {
		AnalogClock clock = new AnalogClock(RuntimeEnvironment.getApplication(), R.drawable.clock1);
		Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);

		clock.draw(new Canvas(frame));
		// Before config, draw paints nothing, so the centre and the top stay transparent.
		assertEquals(0, frame.getPixel(100, 100));
		assertEquals(0, frame.getPixel(100, 20));

		// 3:30:45: the hour hand at 105°, the minute hand at 180° and the second hand at 270°.
		clock.config(100, 100, 200, new GregorianCalendar(2026, 0, 1, 3, 30, 45).getTime(),
				new Paint(), true);
		clock.draw(new Canvas(frame));
		assertEquals(CLOCK1, frame.getPixel(100, 5));
		// The hour hand at 105° from 12 points along (sin 105°, -cos 105°) ≈ (0.97, 0.26); 35 px
		// from (100, 100) gives (134, 109). The minute hand points 60 px down, and the second hand
		// 70 px left.
		assertEquals(HOUR, frame.getPixel(134, 109));
		assertEquals(MINUTE, frame.getPixel(100, 160));
		assertEquals(SECOND, frame.getPixel(30, 100));
	}
}
