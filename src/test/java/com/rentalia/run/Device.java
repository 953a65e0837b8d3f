package com.rentalia.run;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

/**
 * The phone the app runs on under Robolectric, for the start command and the tests: a user's phone
 * with Google Play services installed, not rooted, whose system creates the manifest's content
 * providers before the first activity (Robolectric does not), and whose network reaches the
 * backend stand-in on this machine.
 */
public final class Device {
  private Device() {}

  /** Starts the backend stand-in and sets up the manifest's content providers, as the system does before Application.onCreate. */
  public static void prepare(Context context) throws Exception {
    backend.BackendStandIn.start();
    PackageInfo info = context.getPackageManager().getPackageInfo(
        context.getPackageName(), PackageManager.GET_PROVIDERS);
    if (info.providers != null) {
      for (ProviderInfo p : info.providers) {
        @SuppressWarnings("unchecked")
        Class<? extends ContentProvider> pc = (Class<? extends ContentProvider>) Class.forName(p.name);
        ContentProvider provider = pc.getDeclaredConstructor().newInstance();
        provider.attachInfo(context, p);
        for (String authority : p.authority.split(";")) {
          ShadowContentResolver.registerProviderInternal(authority, provider);
        }
      }
    }
  }

  /** Lets the main thread run what the app's background work posted, until nothing comes for a while. */
  public static void settle() {
    ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
    long quietSince = System.currentTimeMillis();
    long end = quietSince + 5000;
    while (System.currentTimeMillis() < end) {
      if (!main.isIdle()) {
        main.idle();
        quietSince = System.currentTimeMillis();
      } else if (System.currentTimeMillis() - quietSince > 400) {
        break;
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
    main.idle();
  }

  /** Google Play services as installed on the phone: available and up to date. */
  @Implements(GoogleApiAvailability.class)
  public static class ShadowGoogleApiAvailability {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
      return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
      return ConnectionResult.SUCCESS;
    }
  }
}
