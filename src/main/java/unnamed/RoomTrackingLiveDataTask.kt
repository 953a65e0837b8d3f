package unnamed

import androidx.room.RoomTrackingLiveData

/**
 * Mode 0 refreshes the live data value, any other mode marks it invalid and schedules a refresh.
 */
class RoomTrackingLiveDataTask<T>(
    private val liveData: RoomTrackingLiveData<T>,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Only the first run to flip registeredObserver adds the invalidation observer, so
                // repeated runs never register it twice.
                if (liveData.registeredObserver.compareAndSet(false, true)) {
                    liveData.database.invalidationTracker.addWeakObserver(liveData.observer)
                }
                var computed: Boolean
                do {
                    computed = false
                    // computing acts as a lock. A run that fails to take it leaves computed false
                    // and exits the loop, leaving the work to the holder.
                    if (liveData.computing.compareAndSet(false, true)) {
                        var value: T? = null
                        try {
                            // Recomputes while invalidations keep arriving during computation;
                            // only the last value is posted.
                            while (liveData.invalid.compareAndSet(true, false)) {
                                try {
                                    computed = true
                                    value = liveData.computeFunction.call()
                                } catch (e: Exception) {
                                    // The exception is rethrown wrapped, and finally still
                                    // releases computing.
                                    throw RuntimeException("Exception while computing database" +
                                            " live data.", e)
                                }
                            }
                            if (computed) {
                                liveData.postValue(value)
                            }
                        } finally {
                            liveData.computing.set(false)
                        }
                    }
                    // check invalid after releasing compute lock to avoid the following scenario.
                    // Thread A runs compute()
                    // Thread A checks invalid, it is false
                    // Main thread sets invalid to true
                    // Thread B runs, fails to acquire compute lock and skips
                    // Thread A releases compute lock
                    // We've left invalid in set state. The check below recovers.
                } while (computed && liveData.invalid.get())
            }
            else -> {
                // Only the false-to-true flip of invalid queues a refresh, so a burst of
                // invalidations queues at most one. Without active observers, invalid is set but
                // nothing is queued.
                val isActive = liveData.hasActiveObservers()
                if (liveData.invalid.compareAndSet(false, true) && isActive) {
                    liveData.queryExecutor.execute(liveData.refreshRunnable)
                }
            }
        }
    }
}
