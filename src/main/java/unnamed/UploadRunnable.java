/*
 * Drives one scheduled upload: inside the synchronization guard it first runs a CallbackDispatcher
 * built from the event store with kind 5, then branches on network state, handing the offline case
 * to a guarded OfflineCriticalSection and the online case to logAndUpdateState.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import j$.util.Objects;

/**
 * Runs one upload attempt for a transport context; when it cannot run, the attempt is
 * rescheduled.
 */
public final class UploadRunnable implements Runnable {

  public final TransportContext transportContext;
  public final int attemptNumber;
  public final Runnable callback;
  public final Uploader uploader;

  public UploadRunnable(
      Uploader uploader, TransportContext transportContext, int attemptNumber, Runnable callback) {
    this.uploader = uploader;
    this.transportContext = transportContext;
    this.attemptNumber = attemptNumber;
    this.callback = callback;
  }

  @Override
  public void run() {
    SynchronizationGuard guard = uploader.f;
    try {
      EventStore eventStore = uploader.c;
      // Fails with NullPointerException before any guarded work if the uploader has no event
      // store.
      Objects.requireNonNull(eventStore);
      guard.runCriticalSection(new CallbackDispatcher(eventStore, 5));

      NetworkInfo networkInfo =
          ((ConnectivityManager) uploader.a.getSystemService("connectivity")).getActiveNetworkInfo();
      if (networkInfo == null || !networkInfo.isConnected()) {
        guard.runCriticalSection(new OfflineCriticalSection(uploader, transportContext, attemptNumber));
      } else {
        uploader.logAndUpdateState(transportContext, attemptNumber);
      }
    } catch (SynchronizationException e) {
      // A guard failure in either critical section schedules the same context again one attempt
      // later, so attempt 2 becomes 3.
      uploader.d.schedule(transportContext, attemptNumber + 1);
    } finally {
      // Runs after success, reschedule or any other exception, so the caller always learns that
      // this attempt ended.
      callback.run();
    }
  }
}
