/*
 * Small float helpers for clamping, linear interpolation and its inverse.
 */
package com.rentalia.utils;

public class Maths {

    /**
     * The argument order is min, max, value; e.g. clamp(-1, 0.85f, 1) returns 0.85.
     */
    public static float clamp(float min, float max, float value) {
        if (value < min)
            return min;
        if (value > max)
            return max;
        return value;
    }

    public static float lerp(float from, float to, float t) {
        return (to - from) * t + from;
    }

    /**
     * The inverse of lerp: reverseLerp(10, 20, 15) is 0.5. Equal bounds divide by zero and give
     * infinity or NaN.
     */
    public static float reverseLerp(float from, float to, float value) {

        return (value - from) / (to - from);
    }

    public static float normalize(float from, float to, float value) {
        return reverseLerp(from, to, value);
    }

    public static float reverseNormalize(float from, float to, float value) {
        return lerp(from, to, value);
    }

    public static double absRound(double firZero, double secZero) {

        // The absolute difference rounded to the nearest whole number, e.g. 2.3 and 5.0 give 3.
        return Math.round(Math.abs(firZero - secZero));
    }

}
