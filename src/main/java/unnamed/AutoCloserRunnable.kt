/*
 * Runnables that drive a Room AutoCloser by reading and writing its fields directly. Kind 0 hands
 * k to executor e. Any other kind does the closing work while holding the lock on c.
 */
package unnamed

import android.os.SystemClock

import androidx.room.AutoCloser

// kind 0 schedules the auto-close check, any other kind closes the idle database.
class AutoCloserRunnable(val autoCloser: AutoCloser, val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                autoCloser.e.execute(autoCloser.k)
            }
            else -> {
                synchronized(autoCloser.c) {
                    // With g at 1000, d at 500 and an uptime of 1300, the gap is 300, which is
                    // below 500, so nothing is closed.
                    if (SystemClock.uptimeMillis() - autoCloser.g < autoCloser.d) {
                        return
                    }
                    if (autoCloser.f != 0) {
                        return
                    }
                    // A null b throws IllegalStateException before h is touched.
                    val onAutoClose = autoCloser.b
                    if (onAutoClose != null) {
                        onAutoClose.run()
                        Unit
                    } else {
                        null
                    } ?: throw IllegalStateException(
                        "onAutoCloseCallback is null but it should have been set before use. Please file a bug against " +
                                "Room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568"
                    )


                    if (autoCloser.h == null) return
                    val obj = autoCloser.h
                    if (obj != null) {
                        // h is closed only if it is still open, and is then cleared.
                        if (obj!!.isOpen) {
                            obj!!.close()
                        }
                    }
                    autoCloser.h = null
                    return
                }
            }
        }

    }
}
