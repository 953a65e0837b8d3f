/*
 * Hands out a plain Handler subclass whose private constructor forces creation through the
 * factory; the no-argument Handler binds to the calling thread's Looper.
 */
package com.rentalia.config;

import android.os.Handler;

public class WeakHandler {
    public static Handler createStaticHandler() {
        return new StaticHandler();
    }

    public static class StaticHandler extends Handler {
        private StaticHandler() {
            super();
        }
    }
}
