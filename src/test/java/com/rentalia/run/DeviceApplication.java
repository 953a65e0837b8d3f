package com.rentalia.run;

import com.datatheorem.android.trustkit.TrustKit;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.managers.CookieSync2;
import com.rentalia.XomeApplication;

/**
 * The app's own Application as the phone starts it: the system creates the manifest's content
 * providers (the SDKs' init providers among them) before Application.onCreate, which Robolectric
 * does not do. Each test is a new process start: the backend stand-in goes back to its seed state and
 * the statics that one process sets up once are cleared. robolectric.properties names this class.
 */
public class DeviceApplication extends XomeApplication {
  @Override
  public void onCreate() {
    // a new process: the process owner that the last test left started goes back to created
    androidx.lifecycle.LifecycleRegistry process =
        (androidx.lifecycle.LifecycleRegistry) androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
    if (process.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
      process.setCurrentState(androidx.lifecycle.Lifecycle.State.CREATED);
    }
    try {
      Device.prepare(this);
      backend.BackendStandIn.reset();
      if (XomeServiceRegistry.instance != null) {
        // a new process: the process lifecycle starts over, following this app's activities
        androidx.lifecycle.ProcessLifecycleOwner owner =
            (androidx.lifecycle.ProcessLifecycleOwner) androidx.lifecycle.ProcessLifecycleOwner.get();
        for (String name : new String[] {"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
          java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
          f.setAccessible(true);
          f.set(owner, name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
        java.lang.reflect.Method attach = owner.getClass()
            .getDeclaredMethod("attach$lifecycle_process_release", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(owner, this);
      }
      XomeServiceRegistry.instance = null;
      CookieSync2.instance = null;
      ApiAuthManager.listeners.clear();
      java.lang.reflect.Field trustKit = TrustKit.class.getDeclaredField("trustKitInstance");
      trustKit.setAccessible(true);
      trustKit.set(null, null);
      java.lang.reflect.Field baseline = com.datatheorem.android.trustkit.pinning.TrustManagerBuilder.class
          .getDeclaredField("baselineTrustManager");
      baseline.setAccessible(true);
      baseline.set(null, null);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    super.onCreate();
  }
}
