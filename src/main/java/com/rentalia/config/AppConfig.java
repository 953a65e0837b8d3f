/*
 * Builds the app's feature table from the raw JSON resource `app_config` and answers device and
 * debug-settings questions. The constructor calls `init`, which parses the file with Gson into
 * `content` and then rewrites each feature URL against the supplied `Environment`, so every later
 * `getFeature` call sees final URLs. The debug flag lives in the private "settings" preferences,
 * written by `enableDebugSettings` and read by `areDebugSettingsEnabled`.
 */
package com.rentalia.config;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.rentalia.R;
import com.ixmemex.xomeservices.Environment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

public class AppConfig {
    private static final String SHARED_PREF_SHOW_HIDDEN_SETTINGS = "hiddenSettings";
    private final Context appContext;
    /**
     * Filled once by `init`; every feature lookup and the URL rewrite read its `features` map.
     */
    ConfigFileStructure content;
    private final Environment environment;

    public AppConfig(Context appContext, Environment environment) {
        this.appContext = appContext;
        this.environment = environment;

        // Must run in the constructor, because `getFeature` reads `content` and nothing else fills
        // it.
        init();
    }

    private boolean deviceHasAccelerometer() {
        return appContext.getPackageManager().hasSystemFeature("android.hardware.sensor.accelerometer");
    }

    private boolean deviceHasCompass() {
        return appContext.getPackageManager().hasSystemFeature("android.hardware.sensor.compass");
    }

    private boolean deviceSupportsEs2() {
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        int version = am.getDeviceConfigurationInfo().reqGlEsVersion;
        // The high 16 bits hold the major GLES version and the low 16 bits the minor, so 0x20000
        // is 2.0; a 3.1 device reports 0x30001 and passes.
        return version >= 0x20000;
    }

    private void init() {
        GsonBuilder builder = new GsonBuilder();
        // Lets config values typed as `ResourceId` resolve against this app's resources and
        // package name, which is how feature titles become resource ids.
        builder.registerTypeAdapter(ResourceDeserializer.ResourceId.class, new ResourceDeserializer(appContext.getResources(), appContext.getPackageName()));
        Gson mGson = builder.create();

        JsonReader jsonReader = new JsonReader(new InputStreamReader(appContext.getResources().openRawResource(R.raw.app_config)));

        try {
            // The reader is closed in `finally` even when parsing throws, and a failure to close
            // is ignored.
            content = mGson.fromJson(jsonReader, ConfigFileStructure.class);
        } finally {
            try {
                jsonReader.close();
            } catch (IOException ignored) {
            }
        }
        // Runs after parsing so the rewrite works on the `Feature` objects that `getFeature` later
        // returns.
        updateUrlsToEnvironment();
    }

    private void updateUrlsToEnvironment() {
        for (Feature feat : content.features.values()) {
            // Features without a URL are skipped.
            if (TextUtils.isEmpty(feat.url)) {
                continue;
            }

            if (feat.url.startsWith("website://")) {
                String websiteUrl = environment.getWebsiteUrl();
                feat.url = feat.url.replace("website://", websiteUrl + "/");
            }

            if (feat.url.startsWith("api://")) {
                String apiUrl = environment.getAuctionApiUrl();
                feat.url = feat.url.replace("api://", apiUrl + "/");
            }
        }
    }

    public boolean areDebugSettingsEnabled() {
        //Debug build or hidden settings enabled in release build.
        if (appContext.getPackageName().contains(".debug")) {
            return true;
        } else {
            SharedPreferences preferences = appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
            return preferences.getBoolean(SHARED_PREF_SHOW_HIDDEN_SETTINGS, false);
        }
    }

    public boolean deviceSupportsBeyondAR() {
        return deviceSupportsEs2() && deviceHasCompass() && deviceHasAccelerometer();
    }

    public void enableDebugSettings() {
        SharedPreferences preferences = appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(SHARED_PREF_SHOW_HIDDEN_SETTINGS, true);
        // `commit` writes synchronously; nothing in this class sets the flag back to false.
        edit.commit();
    }

    public Optional<Feature> getFeature(String featureId) {
        // The map key is copied into the entry on every lookup, so `getFeatureId` matches the id
        // asked for; an unknown id gives an absent Optional.
        Feature feature = content.features.get(featureId);
        if (feature != null) {
            feature.featureId = featureId;
        }
        return Optional.fromNullable(feature);
    }

    public Environment getEnvironment() {
        return environment;
    }

    /**
     * Root object of the JSON file: features keyed by the ids in `Feature`'s constants.
     */
    public static class ConfigFileStructure {
        Map<String, Feature> features;

        private ConfigFileStructure() {
        }
    }
}
