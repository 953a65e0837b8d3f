/*
 * Static helpers that build file-system exceptions with fixed messages, walk a file tree with
 * explicit options and depth, and create a high-importance notification channel; noop does
 * nothing.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.Set;

public abstract class SystemFilesHelper {
    public static void noop() {}
    public static NoSuchFileException noSuchFileException(String file,String other) {
        // file and other are the source and target paths reported with the fixed reason.
        return new NoSuchFileException(file,other,"The source file doesn't exist.");
    }
    public static FileSystemLoopException fileSystemLoopException(String other) {
        return new FileSystemLoopException(other);
    }
    public static FileSystemException recursiveCopyException(String file,String other) {
        return new FileSystemException(file,other,"Recursively copying a directory into its subdirectory is prohibited.");
    }
    public static FileSystemException deleteFailure() {
        // Carries no paths; its message points callers to the suppressed exceptions for the
        // individual failures.
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static void walkFileTree(Path start, Set options, int maxDepth, FileVisitor visitor) throws IOException {
        // maxDepth 0 visits only start itself, while Integer.MAX_VALUE walks every level.
        Files.walkFileTree(start,options,maxDepth,visitor);
    }
    public static NotificationChannel createNotificationChannel(String messaging_notification_channel_name) {
        // The channel id is fixed, so every call describes the same channel and only its name
        // varies.
        return new NotificationChannel("MESSAGING_NOTIFICATION_CHANNEL_ID",
                messaging_notification_channel_name,
                NotificationManager.IMPORTANCE_HIGH);
    }
}
