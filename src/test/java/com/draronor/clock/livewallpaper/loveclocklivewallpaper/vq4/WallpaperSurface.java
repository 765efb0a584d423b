/*
 * Gives LiveWallpaperService's engine a SurfaceHolder built as a dynamic proxy: lockCanvas returns
 * a Canvas on one Bitmap, and every other call returns null. The engine is then sized and made
 * visible, which draws the first frame. frames counts lockCanvas calls, and shows scans every
 * pixel for an exact ARGB match.
 */
package com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;

/** The wallpaper's engine, started and sized as the wallpaper manager does, drawing into a Bitmap. */
class WallpaperSurface {

	// The colours of the placeholder art in src/main/res/drawable.
	static final int BG1 = 0xFF1565C0, BG4 = 0xFFEF6C00, CLOCK1 = 0xFFFFFFFF, CLOCK3 = 0xFFB2EBF2,
			HOUR = 0xFF000000, MINUTE = 0xFFD50000, SECOND = 0xFF2962FF;

	final Bitmap frame;
	final WallpaperService.Engine engine;
	int frames;

	WallpaperSurface(int width, int height) {
		frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (proxy, method, args) -> {
					if (!method.getName().equals("lockCanvas")) {
						return null;
					}
					frames++;
					// Clearing to transparent lets shows see only what the latest draw painted,
					// never a colour from an earlier frame.
					frame.eraseColor(0);
					return new Canvas(frame);
				});
		engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
		engine.onVisibilityChanged(true);
	}

	boolean shows(int color) {
		for (int y = 0; y < frame.getHeight(); y++) {
			for (int x = 0; x < frame.getWidth(); x++) {
				if (frame.getPixel(x, y) == color) {
					return true;
				}
			}
		}
		return false;
	}
}
