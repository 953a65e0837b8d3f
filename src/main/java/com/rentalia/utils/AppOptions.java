package com.rentalia.utils;

// TODO - Clean up and include in SharedPreferences file or something where we can keep a map with default values
@Deprecated
public enum AppOptions {
    INSTANCE;

	private AppOptions() {
	}

    /**
     * Fallback camera values, paired by name with the zoom, latitude and longitude keys below.
     */
    public static final float DEFAULT_ZOOM_LEVEL = 3f;
    public static final float DEFAULT_LATITUDE = 33.5f;
    public static final float DEFAULT_LONGITUDE = -96.5f;

	public static final String SHARED_PREF_FILE_NAME = "settings";
	public static final String SHARED_PREF_ZOOM = "zoom";
	public static final String SHARED_PREF_LATITUDE = "latitude";
	public static final String SHARED_PREF_LONGITUDE = "longitude";
}
