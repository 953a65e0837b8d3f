/*
 * Static helpers for update checks: one compares version names numerically, and the other two
 * decide from a stored date string, through DateUtil, whether enough time has passed.
 */
package com.rentalia.utils;

public class AppUpdateUtils {

    /**
     * Compares only the part before "(", dot-separated component by component as integers: "1.2.3(45)"
     * gives 1, 2, 3; missing components count as 0. Non-numeric input throws NumberFormatException.
     */
    public static boolean isVersionNameOutdated(String existing, String newVersion) {
        String[] existingSplit = existing.split("\\(");
        String[] newSplit = newVersion.split("\\(");
        String[] existingParts = existingSplit[0].split("\\.");
        String[] newParts = newSplit[0].split("\\.");
        // The first differing component decides: "1.10" against "1.9.5" gives false at index 1 (10
        // > 9), while "2.0" against "2.0.1" compares 0 with 1 at index 2 and gives true.
        for (int i = 0; i < Math.max(existingParts.length, newParts.length); i++) {
            int existingVersion = i < existingParts.length ? Integer.parseInt(existingParts[i]) : 0;
            int newVersionCode = i < newParts.length ? Integer.parseInt(newParts[i]) : 0;
            if (existingVersion != newVersionCode) {
                return existingVersion < newVersionCode;
            }
        }
        // Equal versions are not outdated.
        return false;
    }

    public static boolean hasTimeIntervalBeenCrossed(int timeInterval, DateUtil.TimeUnit timeUnit, String lastModifiedDateInString) {
        long duration = DateUtil.getTimeDiff(timeUnit, lastModifiedDateInString);
        // The check is inclusive: an interval of 7 with a difference of 7 counts as crossed.
        if (duration >= timeInterval) {
            return true;
        }
        return false;
    }

    public static boolean hasTimeIntervalBeenCrossed(DateUtil.TimeFrequency frequency, String lastModifiedDateInString) {
        // Returns true whenever the stored date falls on a day other than today.
        return !DateUtil.isDateSameAsToday(lastModifiedDateInString);
    }

}
