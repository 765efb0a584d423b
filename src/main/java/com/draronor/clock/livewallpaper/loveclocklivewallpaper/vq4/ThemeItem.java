package com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4;

/**
 * One background in the grid: its name and its drawable resource id.
 */
public class ThemeItem {

	final String name;
	private final int drawable;

	public ThemeItem(String name, int drawable) {
		this.name = name;
		this.drawable = drawable;
	}

	public int getDrawable() {
		return drawable;
	}
}
