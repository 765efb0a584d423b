// Stand-in for the StartApp SDK's splash settings: it only holds what the app sets, for the log.
package com.startapp.android.publish.splash;

/**
 * Setters only store each value for toString to print in the log, while in StartApp these settings
 * shape the splash screen that is shown.
 */
public class SplashConfig {

	public enum Theme { BLAZE }

	public enum Orientation { PORTRAIT, LANDSCAPE }

	public enum MaxAdDisplayTime { SHORT }

	public enum MinSplashTime { SHORT }

	private Theme theme;
	private String appName;
	private int logo;
	private Orientation orientation;
	private MaxAdDisplayTime maxAdDisplayTime;
	private MinSplashTime minSplashTime;

	public SplashConfig setTheme(Theme theme) {
		this.theme = theme;
		return this;
	}

	public SplashConfig setAppName(String appName) {
		this.appName = appName;
		return this;
	}

	public SplashConfig setLogo(int logo) {
		this.logo = logo;
		return this;
	}

	public SplashConfig setOrientation(Orientation orientation) {
		this.orientation = orientation;
		return this;
	}

	public SplashConfig setMaxAdDisplayTime(MaxAdDisplayTime maxAdDisplayTime) {
		this.maxAdDisplayTime = maxAdDisplayTime;
		return this;
	}

	public SplashConfig setMinSplashTime(MinSplashTime minSplashTime) {
		this.minSplashTime = minSplashTime;
		return this;
	}

	@Override
	public String toString() {
		return "theme " + theme + " appName " + appName + " logo " + logo + " orientation "
				+ orientation + " maxAdDisplayTime " + maxAdDisplayTime + " minSplashTime "
				+ minSplashTime;
	}
}
