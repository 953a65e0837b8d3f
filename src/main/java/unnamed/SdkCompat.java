/*
 * Static wrappers over newer Android platform calls: SDK extension versions, resource loading from
 * a file descriptor, an in-memory file, the process exit history and keystore authentication
 * settings. Each one calls the platform API directly, so callers must confirm the device's API
 * level before calling it.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.security.keystore.KeyGenParameterSpec;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public abstract class SdkCompat {
    
    public static int getMajorSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
    
    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider loadResourcesProvider(final ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        // Passes null as the assets provider, so no AssetsProvider is attached. An IOException
        // from reading the table propagates to the caller.
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    public static FileDescriptor createMemfd() throws ErrnoException {
        // Creates an anonymous memory-backed file named "temp.arsc" with no flags; a failure
        // throws ErrnoException.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static void doNothing() {

    }

    public static List getHistoricalProcessExitReasons(final ActivityManager activityManager) {
        // A null package, pid 0 and a maximum of 0 leave the query unfiltered by process and with
        // no cap on the count.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setUserAuthenticationParameters(final KeyGenParameterSpec.Builder builder, final int timeout, final int type) {
        builder.setUserAuthenticationParameters(timeout, type);
    }
}
