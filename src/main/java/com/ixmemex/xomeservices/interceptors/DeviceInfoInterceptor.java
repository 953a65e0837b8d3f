/*
 * Adds app and device identification headers to each request. App name, version and build come
 * from the package manager at construction. A device ID is read from SharedPreferences, or created
 * there, so it stays the same across launches. The device ID and an optional device type are
 * static, so all instances share them; addHeader sets the device type, and it is sent only when
 * non-empty.
 */
package com.ixmemex.xomeservices.interceptors;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DeviceInfoInterceptor implements Interceptor {
    /**
     * Static and written by loadAppInfo, so every instance and getDeviceId see the same value once
     * any instance has loaded.
     */
    public static String deviceId;
    public String appName;
    public String appVersion;
    public String appBuild;
    public final Context context;
    public static String deviceType;


    public DeviceInfoInterceptor(Context context) {
        this.context = context;
        loadAppInfo();
    }

    /**
     * Package names containing "test" get fixed app values instead of the real label and version.
     * If the package lookup throws NameNotFoundException, the app fields stay null and intercept
     * calls this again on the next request.
     */
    public final void loadAppInfo() {
        Context context = this.context;
        try {

            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            ApplicationInfo applicationInfo = context.getApplicationInfo();

            if (!pInfo.packageName.contains("test")) {
                int stringId = applicationInfo.labelRes;
                this.appName = context.getString(stringId) + " (Android)";
                this.appVersion = pInfo.versionName;
                // String form of the integer version code; for example, 42 becomes "42".
                this.appBuild = "" + pInfo.versionCode;
            } else {
                this.appName = "Xome Android Test";
                this.appVersion = "1.0.test";
                this.appBuild = "1.0";
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("deviceId", Context.MODE_PRIVATE);
        // On the first run no value is stored, so a random UUID is generated and saved; later runs
        // read that same UUID back.
        deviceId = sharedPreferences.getString("deviceId", null);

        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            sharedPreferences.edit().putString("deviceId", deviceId).apply();
        }

    }

    public HashMap<String, String> getHeaderMap() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("appName", appName);
        headers.put("appVersion", appVersion);
        headers.put("appBuild", appBuild);
        headers.put("deviceId", deviceId);
        headers.put("isNative", "true");
        headers.put("isAuction", "true");
        // Builds one comma-separated value from the Build fields, for example starting
        // "OS:Android,OS_Version:14,".
        headers.put("User-Agent", "OS:Android,OS_Version:" + Build.VERSION.RELEASE
                + ",Manufacturer:" + Build.MANUFACTURER + ",Product:" + Build.MODEL);
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        // deviceType stays null until addHeader is called, so this header is left out until then.
        if(!TextUtils.isEmpty(deviceType)){
            headers.put("rBW-deviceType", deviceType);
        }
        return headers;

    }

    public static void addHeader(String value){
        deviceType = value;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Retries the package lookup when an earlier attempt left the app name unset.
        if (appName == null) {
            loadAppInfo();
        }
        Request.Builder requestBuilder = chain.request().newBuilder();

        for (Map.Entry<String, String> keyValuePair : getHeaderMap().entrySet()) {
            // addHeader appends, so a header the request already has, such as Content-Type, ends
            // up with two values.
            requestBuilder.addHeader(keyValuePair.getKey(), keyValuePair.getValue());
        }
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }

    public static String getDeviceId() {
        // Before any instance has loaded, each call returns a new random UUID that isn't stored.
        return deviceId == null ? UUID.randomUUID().toString() : deviceId;
    }
}
