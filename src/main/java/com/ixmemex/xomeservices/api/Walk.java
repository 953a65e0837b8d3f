/*
 * Stores the Environment passed to create and uses it to build walkscore detail URLs from
 * coordinates and a frame size. No request is made here; the string is only assembled.
 */
package com.ixmemex.xomeservices.api;

import android.content.Context;

import com.ixmemex.xomeservices.Environment;

public class Walk {
    public static Environment Env;

    /**
     * The Context is not used; only the environment is kept, and a later call replaces it.
     */
    public static void create(Context c, Environment environment) {
        Env = environment;
    }

    public static String getWalkscoreDetailUrl(double latitude, double longitude,
                                               int height, int width) {
        // Each parameter is added with a leading "&" and nothing is URL-encoded, so the base URL
        // must already hold a query string. For height 300, width 400, lat 40.5 and lng -74.25 the
        // tail is "&h=300&w=400&lat=40.5&lng=-74.25". Env must be set through create first, or
        // this throws a NullPointerException.
        StringBuilder url = new StringBuilder(Env.getWalkscoreDetailUrl());
        url.append("&wsid=");
        url.append(Env.getWalkscoreApiKey());
        url.append("&h=");
        url.append(height);
        url.append("&w=");
        url.append(width);
        url.append("&lat=");
        url.append(latitude);
        url.append("&lng=");
        url.append(longitude);
        return url.toString();
    }
}
