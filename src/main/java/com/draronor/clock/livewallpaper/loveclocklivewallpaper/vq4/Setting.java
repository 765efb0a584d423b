/*
 * Settings screen for the clock live wallpaper. It shows small previews of the chosen dial and
 * background as preference icons, and it pushes full-size bitmaps into static fields of
 * AnalogClock and LiveWallpaperService so the wallpaper picks up each change. A dial change
 * arrives through the shared-preference listener, which is registered in onResume and removed in
 * onPause. A background change goes through BackgroundThemeActivity under request code 1 and is
 * read back in onActivityResult.
 */
package com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.Display;
import android.view.WindowManager;

import com.draronor.adsconfig.AdsConfig;

public class Setting extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Private "clockWallpaper" store holding drawable resource ids: "theme" for the dial and
	 * "selectbg" for the background.
	 */
	private SharedPreferences prefs;

	AdsConfig adsConfig = new AdsConfig(this);

	/**
	 * Display size in pixels, taken in onCreate and used to scale the background to full screen.
	 */
	int width, height;
	Preference bg;

	public static final String DISPLAY_HAND_SEC_KEY = "displayHandSec";
	/**
	 * Indexed by the ImageListPreference value, so a value of "2" selects clock3; list entries
	 * must keep this order.
	 */
	public static int[] resThemeId = { R.drawable.clock1, R.drawable.clock2,
			R.drawable.clock3, R.drawable.clock4, R.drawable.clock5,
			R.drawable.clock6 };
	private Bitmap bmpSource, bmpIcon, bmp;
	ImageListPreference ilp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adsConfig.setStartAppConfig();

		Display d = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		width = d.getWidth();
		height = d.getHeight();

		prefs = getSharedPreferences("clockWallpaper", MODE_PRIVATE);
		addPreferencesFromResource(R.xml.setting);
		ilp = (ImageListPreference) findPreference("theme");

		// Falls back to the first dial when no theme has been stored yet.
		bmpSource = BitmapFactory.decodeResource(this.getResources(),
				prefs.getInt("theme", resThemeId[0]));
		// Dial previews are 100x100, while background previews use 100x130.
		bmpIcon = Bitmap.createScaledBitmap(bmpSource, 100, 100, false);
		ilp.setIcon(new BitmapDrawable(getResources(), bmpIcon));

		bg = findPreference("bg");
		int id = prefs.getInt("selectbg", R.drawable.bg1);
		bmpSource = BitmapFactory.decodeResource(this.getResources(), id);
		bmpIcon = Bitmap.createScaledBitmap(bmpSource, 100, 130, false);
		bg.setIcon(new BitmapDrawable(getResources(), bmpIcon));
		bg.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {

				Intent myIntent = new Intent(getApplicationContext(),
						BackgroundThemeActivity.class);
				// Request code 1 is what onActivityResult checks. Returning false leaves default
				// click handling in place.
				startActivityForResult(myIntent, 1);
				return false;
			}
		});

		adsConfig.setAdMobInterstitialAds();

	}

	@SuppressLint("NewApi")
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {

		// Runs for any changed key. It stores the resource id rather than the index, so onCreate
		// can decode the stored value directly.
		prefs.edit()
				.putInt("theme", resThemeId[Integer.parseInt(ilp.getValue())])
				.commit();
		bmp = BitmapFactory.decodeResource(this.getResources(),
				resThemeId[Integer.parseInt(ilp.getValue())]);

		// Replaces the live dial at the wallpaper service's static w and h.
		AnalogClock.clockDial = Bitmap.createScaledBitmap(bmp,
				LiveWallpaperService.w, LiveWallpaperService.h, false);

		bmpIcon = Bitmap.createScaledBitmap(bmp, 100, 100, false);
		ilp.setIcon(new BitmapDrawable(getResources(), bmpIcon));
		adsConfig.setStartAppInterstitialAds();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// The new background is read from "selectbg", not from the returned Intent.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

			int id = prefs.getInt("selectbg", R.drawable.bg1);
			bmpSource = BitmapFactory.decodeResource(this.getResources(), id);
			bmpIcon = Bitmap.createScaledBitmap(bmpSource, 100, 130, false);
			bg.setIcon(new BitmapDrawable(getResources(), bmpIcon));

			bmp = BitmapFactory.decodeResource(this.getResources(), id);
			LiveWallpaperService.bg = Bitmap.createScaledBitmap(bmp, width,
					height, false);

		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The listener is active only while the screen is resumed, paired with onPause.
		getPreferenceScreen().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		getPreferenceScreen().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
	}
}
