package com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
