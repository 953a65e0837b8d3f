/*
 * Compares app version strings and decides whether a stored date is old enough to act on again.
 */
package com.rentalia.utils;

public class AppUpdateUtils {

    public static boolean isVersionNameOutdated(String existing, String newVersion) {
        // Only the text before the first '(' counts. Dots are stripped and the rest is parsed as
        // one integer, so '2.4.1(310)' gives 241 and '2.5.0' gives 250, which counts as newer.
        // Non-numeric text makes parseInt throw NumberFormatException.
        String[] existingSplit = existing.split("\\(");
        String[] newSplit = newVersion.split("\\(");
        int existingVersion = Integer.parseInt(existingSplit[0].replaceAll("\\.", ""));
        int newVersionCode = Integer.parseInt(newSplit[0].replaceAll("\\.", ""));
        return existingVersion < newVersionCode;
    }

    public static boolean hasTimeIntervalBeenCrossed(int timeInterval, DateUtil.TimeUnit timeUnit, String lastModifiedDateInString) {
        long duration = DateUtil.getTimeDiff(timeUnit, lastModifiedDateInString);
        // The interval counts as crossed when the elapsed difference in the given unit reaches it;
        // an exactly equal value counts.
        if (duration >= timeInterval) {
            return true;
        }
        return false;
    }

    public static boolean hasTimeIntervalBeenCrossed(DateUtil.TimeFrequency frequency, String lastModifiedDateInString) {
        // True whenever the stored date is not today.
        return !DateUtil.isDateSameAsToday(lastModifiedDateInString);
    }

}
