/*
 * Start screen that initializes StartApp, loads an AdMob banner and offers one button that opens
 * the system live wallpaper picker for LiveWallpaperService, then closes.
 */
package com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.draronor.adsconfig.AdsConfig;

public class MainActivity extends Activity {

	Button setwall;
	AdsConfig adsConfig = new AdsConfig(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adsConfig.setStartAppConfig();

		setContentView(R.layout.activity_main);

		// Runs after setContentView because it looks up the banner view in the inflated layout.
		adsConfig.setAdmobBannerAds();

		setwall = findViewById(R.id.setWallpaper);

		setwall.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				try {
					Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
					intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
							new ComponentName(MainActivity.this, LiveWallpaperService.class));
					startActivity(intent);
				} catch (Exception e) {
					// If the direct preview intent fails, the general live wallpaper chooser opens
					// instead; either way the activity finishes.
					Intent intent = new Intent();
					intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(intent);
				}
				finish();

			}
		});

	}

}
