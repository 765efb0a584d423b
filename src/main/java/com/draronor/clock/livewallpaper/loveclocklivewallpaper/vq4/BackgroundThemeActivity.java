/*
 * Shows a grid of seven background images and records the one tapped. A tap stores that item's
 * drawable resource id under selectbg in the clockWallpaper preferences, returns RESULT_OK to the
 * caller and closes. An AdMob interstitial is requested on creation and shows itself once loaded.
 */
package com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.draronor.adsconfig.AdsConfig;

import java.util.ArrayList;
import java.util.List;

public class BackgroundThemeActivity extends Activity {

	private List<ThemeItem> items = new ArrayList<ThemeItem>();
	SharedPreferences prefs;
	AdsConfig adsConfig = new AdsConfig(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_backgroundtheme);
		adsConfig.setAdMobInterstitialAds();

		GridView gridView = findViewById(R.id.gridview);

		items.add(new ThemeItem("Image1", R.drawable.bg1));
		items.add(new ThemeItem("Image2", R.drawable.bg2));
		items.add(new ThemeItem("Image3", R.drawable.bg3));
		items.add(new ThemeItem("Image4", R.drawable.bg4));
		items.add(new ThemeItem("Image5", R.drawable.bg5));
		items.add(new ThemeItem("Image6", R.drawable.bg6));
		items.add(new ThemeItem("Image7", R.drawable.bg7));
		gridView.setAdapter(new MyAdapter(this, items));

		prefs = getSharedPreferences("clockWallpaper", MODE_PRIVATE);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				// items is the same list given to the adapter, so the grid position selects the
				// matching ThemeItem.
				ThemeItem gridSelect = items.get(position);

				// commit writes synchronously, so the choice is saved before finish closes the
				// screen.
				prefs.edit().putInt("selectbg", gridSelect.getDrawable()).commit();
				setResult(Activity.RESULT_OK, new Intent());
				finish();

			}

		});
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
	}

}
