/*
 * Fills each grid cell from its ThemeItem. getView reuses the recycled cell when one is passed in;
 * otherwise it inflates grid_theme without attaching it to the parent. It then shows the item's
 * drawable in the picture view and its name in the text view.
 */
package com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * The background grid's adapter: one grid_theme cell per item, with its picture and its name.
 */
public class MyAdapter extends ArrayAdapter<ThemeItem> {

	public MyAdapter(Context context, List<ThemeItem> items) {
		super(context, R.layout.grid_theme, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView != null ? convertView : LayoutInflater.from(getContext())
				.inflate(R.layout.grid_theme, parent, false);
		ThemeItem item = getItem(position);
		((ImageView) cell.findViewById(R.id.picture)).setImageResource(item.getDrawable());
		((TextView) cell.findViewById(R.id.text)).setText(item.name);
		return cell;
	}
}
