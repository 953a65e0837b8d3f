/*
 * Gives the whole number of hours between two millisecond values.
 */
package com.ixmemex.xomeservices.utils;

public class ConfigUtil {
    public static int getTimeDiff(long d1, long d2) {
        // Order does not matter and the fraction is dropped: values 5,400,000 ms apart give 1.
        return (int) (Math.abs(d1 - d2) / (1000 * 60 * 60));
    }
}
