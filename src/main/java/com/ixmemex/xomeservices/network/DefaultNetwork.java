/*
 * Builds a preconfigured OkHttp client builder that uses TrustKit certificate pinning for the host
 * of the environment's website URL. The pinning socket factory, Trust manager and pinning
 * interceptor are installed together. Redirects are disabled, every timeout is 120 seconds and
 * calls run on a three-thread dispatcher. A 20 MiB disk cache is added when the app has a cache
 * directory. Callers get the builder rather than a built client, so they can add more settings
 * before building.
 */
package com.ixmemex.xomeservices.network;

import android.content.Context;

import com.datatheorem.android.trustkit.TrustKit;
import com.datatheorem.android.trustkit.pinning.OkHttp3Helper;
import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.interceptors.DeviceInfoInterceptor;
import com.ixmemex.xomeservices.interceptors.LoggingInterceptor;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class DefaultNetwork {

    /**
     * Entry point without request logging: it delegates with the debug flag set to false.
     */
    public static OkHttpClient.Builder create(Context context, String cacheName, Environment environment) {
        return handleCreate(context, cacheName, false, environment);
    }

    /**
     * The environment's website URL must parse, because its host picks the TrustKit pinning
     * configuration used for both the connection below and the OkHttp socket factory.
     */
    public static OkHttpClient.Builder handleCreate(Context context,
                                                    String cacheName, boolean isDebug, Environment environment) {
        URL trustKitUrl = null;
        try {
            trustKitUrl = new URL(environment.getWebsiteUrl());
            HttpsURLConnection successfulConnection =
                    (HttpsURLConnection) trustKitUrl.openConnection();
            SSLSocketFactory socketFactory = TrustKit.getInstance().getSSLSocketFactory
                    (trustKitUrl.getHost());
            successfulConnection.setSSLSocketFactory(socketFactory);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Application interceptors run in the order they are added, so the device info interceptor
        // changes the request before the pinning interceptor sees it. With redirects turned off,
        // 3xx responses reach the caller unchanged.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new DeviceInfoInterceptor(context))
                .sslSocketFactory(
                        OkHttp3Helper.getSSLSocketFactory(),
                        TrustKit.getInstance().getTrustManager(trustKitUrl.getHost()))
                .addInterceptor(OkHttp3Helper.getPinningInterceptor())
                .followRedirects(false)
                .followSslRedirects(false);

        // Only direct callers of handleCreate can turn this on, since create always passes false;
        // the logging interceptor comes last and so sees the request after the earlier
        // interceptors have changed it.
        if (isDebug) {
            builder.addInterceptor(new LoggingInterceptor());
        }

        // The dispatcher runs calls on a fixed pool of three threads, so no more than three calls
        // execute at once and any others wait in the executor's queue.
        builder
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .dispatcher(new Dispatcher(Executors.newFixedThreadPool(3)));

        File cacheDir = context.getCacheDir();
        if (cacheDir != null) {
            // Install an HTTP cache in the application cache directory.
            File cache = new File(cacheDir, cacheName);
            // 20 × 1024 × 1024 = 20,971,520 bytes.
            int cacheSize = 20 * 1024 * 1024; // 20 MiB
            builder.cache(new Cache(cache, cacheSize));
        }

        return builder;
    }
}
