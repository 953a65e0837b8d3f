/*
 * Reads integer, string and drawable-ID arrays from resources. The string and drawable lookups
 * return null when given no context.
 */
package com.rentalia.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.annotation.ArrayRes;

public class ResHelper {

    public static int[] intArray(Context context, @ArrayRes int resId) {
        return context.getResources().getIntArray(resId);
    }

    public static String[] strArray(Context context, @ArrayRes int resId) {
        if (context == null) return null;
        return context.getResources().getStringArray(resId);
    }


    public static int[] drawArray(Context context, @ArrayRes int resId) {
        if (context == null) return null;
        Resources res = context.getResources();
        TypedArray ta = res.obtainTypedArray(resId);
        int[] ids = new int[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            // Entries that are not resources come back as -1.
            ids[i] = ta.getResourceId(i, -1);
        }
        // The TypedArray must be recycled after use, so it is recycled only after all IDs are
        // copied into a plain array.
        ta.recycle();

        return ids;
    }
}
