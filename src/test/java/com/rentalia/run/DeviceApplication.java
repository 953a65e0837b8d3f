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
public class DeviceApplication extends XomeApplication implements org.robolectric.TestLifecycleApplication {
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
      clearApiClients();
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
    // ServiceCreators (a Kotlin object) keeps the client the first process built: it sends this process's cookies
    for (okhttp3.Interceptor i : com.rentalia.api.ServiceCreators.INSTANCE.getHttpClient().interceptors()) {
      if (!(i instanceof com.ixmemex.xomeservices.interceptors.CredentialInterceptor)) continue;
      try {
        java.lang.reflect.Field store = i.getClass().getDeclaredField("cookieSync");
        store.setAccessible(true);
        store.set(i, CookieSync2.getInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** The API clients a new process has yet to build: their interceptors hold the cookie store the process made. */
  public static void clearApiClients() {
    com.ixmemex.xomeservices.api.Red.Api = null;
    com.ixmemex.xomeservices.api.Web.Api = null;
    com.ixmemex.xomeservices.api.AuctionsApi.Api = null;
    com.ixmemex.xomeservices.api.ApolloApi.Api = null;
    com.ixmemex.xomeservices.api.Image.Api = null;
    com.ixmemex.xomeservices.api.NewAuctionApi.Api = null;
    com.ixmemex.xomeservices.api.ListingApi.Api = null;
    com.ixmemex.xomeservices.api.CustomerApi.Api = null;
    com.ixmemex.xomeservices.api.DmpApi.instance = null;
  }

  @Override
  public void beforeTest(java.lang.reflect.Method method) {}

  @Override
  public void prepareTest(Object test) {}

  /**
   * The test's process ends, and the app's java.util.Timers end with it: each timer thread is
   * cancelled as Timer.cancel does, else the screens' per-second ticks go on posting to the main
   * looper of every later test.
   */
  @Override
  public void afterTest(java.lang.reflect.Method method) {
    try {
      for (Thread thread : Thread.getAllStackTraces().keySet()) {
        if (!thread.getClass().getName().equals("java.util.TimerThread")) continue;
        java.lang.reflect.Field queue = thread.getClass().getDeclaredField("queue");
        java.lang.reflect.Field more = thread.getClass().getDeclaredField("newTasksMayBeScheduled");
        queue.setAccessible(true);
        more.setAccessible(true);
        Object tasks = queue.get(thread);
        java.lang.reflect.Method clear = tasks.getClass().getDeclaredMethod("clear");
        clear.setAccessible(true);
        synchronized (tasks) {
          more.setBoolean(thread, false);
          clear.invoke(tasks);
          tasks.notify();
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
