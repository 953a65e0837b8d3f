package com.rentalia.utils;

import android.os.Handler;
import android.os.Looper;

import com.rentalia.annotations.DocApi;

/**
 * Provides shortcut methods for executing runnables.
 */
@DocApi(Link = "https://wiki.example/display/HCE/Threads")
public class Threads {

    /**
     * Runs the given runnable immediately on a new thread.
     *
     * @param run The runnable to execute on a new thread
     */
    public static void Create(Runnable run) {
        // A delay of 0 still starts a new thread and calls sleep(0).
        CreateDelayed(run, 0);
    }

    /**
     * Runs the given runnable on a new thread at some point in the future.
     *
     * @param run   The runnable to execute on a new thread
     * @param delay Time in milliseconds to wait before executing the runnable
     */
    public static void CreateDelayed(final Runnable run, final long delay) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // If interrupted during the sleep, the runnable still runs, just early. The
                    // interrupt goes only to XomeLog.e.
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    XomeLog.e("Threads", e.getMessage());
                }
                // Exceptions from run end this thread and are not passed back to the caller.
                run.run();
            }
        }.start();
    }

    /**
     * Runs the given runnable immediately on the application UI thread.
     * <p>
     * Any exceptions will not be reported up to the caller.
     *
     * @param run The runnable to execute on the UI thread
     */
    public static void OnUiThread(Runnable run) {
        // A new Handler per call, so the cleanup below clears only what was posted through this
        // handler.
        final Handler kickoffHandler = new Handler(Looper.getMainLooper());
        kickoffHandler.post(run);

        // Post a cleanup task that clears anything still pending on the handler
        kickoffHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // run was queued earlier on the same looper, so it is handled before this cleanup
                // fires one second later.
                kickoffHandler.removeCallbacksAndMessages(null);
            }
        }, 1000);
    }

    /**
     * Runs the given runnable at some point in the future on the application UI thread.
     * <p>
     * Any exceptions will not be reported up to the caller.
     *
     * @param run   The runnable to execute on the UI thread
     * @param delay Time in milliseconds to wait before executing the runnable
     */
    public static void OnUiThreadDelayed(final Runnable run, final long delay) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(run, delay);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fires 1000 ms after run is due. With a delay of 500, run is due at 500 ms and
                // the cleanup at 1500 ms.
                handler.removeCallbacksAndMessages(null);
            }
        }, delay + 1000);
    }

}
