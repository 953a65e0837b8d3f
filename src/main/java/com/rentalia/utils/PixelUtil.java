package com.rentalia.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class PixelUtil {

    public static float getDensity(Context context) {
        // Uses the logical display density (densityDpi over 160). A densityDpi of 320 gives 2.0,
        // so dpToPx(16) returns 32.
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, int dp) {
        float density = getDensity(context);
        return Math.round(dp * density);
    }

    public static int pxToDp(Context context, int px) {
        float density = getDensity(context);
        return Math.round(px / density);
    }
}
