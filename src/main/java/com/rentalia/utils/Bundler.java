/*
 * Builds an Android Bundle through chained with() calls started from create(), then hands it over
 * through bundle().
 */
package com.rentalia.utils;

import android.os.Bundle;

import com.rentalia.annotations.DocApi;

import java.io.Serializable;

@DocApi(Link = "https://wiki.example/display/HCE/Bundler")
public class Bundler {
    public Bundle extras;

    public Bundler() { extras = new Bundle(); }

    public static Bundler create() { return new Bundler(); }

    public Bundle bundle() { return extras; }

    /**
     * Every type check runs, not just the first match. A String, Integer or array is first stored
     * as Serializable and then overwritten under the same key by its typed put, so the typed entry
     * is what remains. A null value, or a value of none of the listed types, is skipped silently.
     */
    public Bundler with(String name, Object value) {
        if (value instanceof Serializable)
            extras.putSerializable(name, (Serializable)value);
        if (value instanceof Integer)
            extras.putInt(name, (int)value);
        if (value instanceof Long)
            extras.putLong(name, (long)value);
        if (value instanceof Double)
            extras.putDouble(name, (double)value);
        if (value instanceof String)
            extras.putString(name, (String)value);
        if (value instanceof boolean[])
            extras.putBooleanArray(name, (boolean[])value);
        if (value instanceof int[])
            extras.putIntArray(name, (int[])value);
        if (value instanceof long[])
            extras.putLongArray(name, (long[])value);
        if (value instanceof double[])
            extras.putDoubleArray(name, (double[])value);
        if (value instanceof String[])
            extras.putStringArray(name, (String[])value);
        // Returning this allows chaining, e.g. create().with("id", 5).bundle().
        return this;
    }
}
