package com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.Date;

public class LiveWallpaperService extends WallpaperService {

	/**
	 * The wallpaper's size, kept as soon as the surface has one; Setting scales the dial to it.
	 */
	public static int w, h;
	/**
	 * Set by Setting when a background is chosen; null until then, when "selectbg" is read.
	 */
	public static Bitmap bg;

	@Override
	public Engine onCreateEngine() {
		return new ClockEngine();
	}

	class ClockEngine extends Engine {

		private final Handler handler = new Handler();
		private final Runnable drawRunner = new Runnable() {
			@Override
			public void run() {
				draw();
			}
		};
		private final Paint paint = new Paint();
		private SurfaceHolder holder;
		private boolean visible;
		private AnalogClock clock;
		private int clockTheme;

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (visible) {
				draw();
			} else {
				handler.removeCallbacks(drawRunner);
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			this.holder = holder;
			w = width;
			h = height;
			if (visible) {
				draw();
			}
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			visible = false;
			handler.removeCallbacks(drawRunner);
		}

		/** Draws one frame, then again in a second while visible. */
		void draw() {
			handler.removeCallbacks(drawRunner);
			Canvas canvas = holder == null ? null : holder.lockCanvas();
			if (canvas != null) {
				SharedPreferences prefs = getSharedPreferences("clockWallpaper", MODE_PRIVATE);
				Bitmap back = bg != null ? bg : BitmapFactory.decodeResource(getResources(),
						prefs.getInt("selectbg", R.drawable.bg1));
				canvas.drawBitmap(Bitmap.createScaledBitmap(back, w, h, false), 0, 0, null);

				// A new clock only when the dial stored under "theme" changes, so that a dial chosen
				// in the settings shows in the next frame.
				int theme = prefs.getInt("theme", R.drawable.clock1);
				if (clock == null || theme != clockTheme) {
					clock = new AnalogClock(LiveWallpaperService.this, theme);
					clockTheme = theme;
				}
				clock.config(w / 2f, h / 2f, Math.min(w, h), new Date(), paint,
						PreferenceManager.getDefaultSharedPreferences(LiveWallpaperService.this)
								.getBoolean(Setting.DISPLAY_HAND_SEC_KEY, true));
				clock.draw(canvas);
				holder.unlockCanvasAndPost(canvas);
			}
			if (visible) {
				handler.postDelayed(drawRunner, 1000);
			}
		}
	}
}
