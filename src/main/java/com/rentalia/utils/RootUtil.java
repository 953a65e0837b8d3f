package com.rentalia.utils;

import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class RootUtil {

    /**
     * Clears data files belonging to the application.
     * <p/>
     * Deletes the files in the application's data directory (the parent of the cache
     * directory), except for the "lib" folder.
     * Does not remove any directories themselves, only the files within them.
     *
     * @param context Context
     */
    public static void clearApplicationData(Context context) {
        if (context == null) {
            return;
        }

        File cacheDirectory = context.getCacheDir();
        // The data directory is taken to be the parent of the cache directory.
        File applicationDirectory = new File(cacheDirectory.getParent());
        if (applicationDirectory.exists()) {
            String[] fileNames = applicationDirectory.list();
            for (String fileName : fileNames) {
                if (!fileName.equals("lib")) {
                    deleteFile(new File(applicationDirectory, fileName));
                }
            }
        }
    }

    /**
     * Deletes the specified file. If a directory is specified, the files within it
     * (recursively) are deleted, while the directories themselves are kept.
     *
     * @param file The file or directory to delete
     * @return {@code false} if any deletion failed, {@code true} otherwise (also for {@code null})
     */
    public static boolean deleteFile(File file) {
        boolean result = true;
        if (file != null) {
            if (file.isDirectory()) {
                String[] children = file.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteFile(new File(file, children[i]));
                    // A failure does not stop the walk. The remaining children are still tried,
                    // and the result only records that something failed.
                    if (!success && result) {
                        result = false;
                    }
                }
            } else {
                result = file.delete();
            }
        }
        return result;
    }

    /**
     * Three checks, cheapest first: build tags, then known su paths, then running "which su". The
     * first hit returns true.
     */
    public static boolean isDeviceRooted() {
        String buildTags = android.os.Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }

        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }

        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Any output line means which found su. No output, or any error starting the process,
            // counts as not rooted.
            if (in.readLine() != null) return true;
            return false;
        } catch (Throwable t) {
            return false;
        } finally {
            // Runs on every path, including the early returns above.
            if (process != null) process.destroy();
        }
    }

    public static final String[] environments = new String[]{"uat", "production"};

    /**
     * Only the first two entries are checked. It returns true whenever "production" is among them,
     * which holds for this array.
     */
    public static final boolean isProdOrUATBuild() {
        boolean isProd = false;

        for (int i = 0; i < 2; i++) {
            if ("production".equals(environments[i])) {
                isProd = true;
            }
        }

        return isProd;
    }
}
