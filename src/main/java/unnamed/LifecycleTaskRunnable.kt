/*
 * Runs one of three lifecycle tasks picked by taskType: 0 recomputes a ComputableLiveData, 1 marks
 * it invalid and schedules that recompute, and any other value has the process lifecycle owner
 * dispatch pause and then stop if needed.
 */
package unnamed

import androidx.lifecycle.ComputableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

class LifecycleTaskRunnable(val target:Any,val taskType:Int):Runnable {
    override fun run() {
        when(taskType){
            0->{
                val data = target as ComputableLiveData<Any>
                do {
                    var constructorDone = false
                    // computing works as a lock, so only one thread recomputes at a time; a thread
                    // that loses the race leaves the outer loop at once.
                    val running = data.computing.compareAndSet(false, true)
                    if (running) {
                        var computed: Any? = null
                        try {
                            // Each pass clears invalid before computing, so an invalidation during
                            // compute is picked up by the next pass or by the outer loop.
                            while (data.invalid.compareAndSet(true, false)) {
                                computed = data.compute()
                                constructorDone = true
                            }
                            if (constructorDone) {
                                data.liveData.postValue(computed)
                            }
                        } finally {
                            // release compute lock
                            data.computing.set(false)
                        }
                    }
                    // run again if it was invalidated while computing
                } while (constructorDone && data.invalid.get())
            }
            1->{
                val data = target as ComputableLiveData<Any>
                val isActive: Boolean = data.liveData.hasActiveObservers()
                // Only the first invalidation since the last compute schedules work, and only
                // while the live data has active observers.
                if (data.invalid.compareAndSet(false, true)) {
                    if (isActive) {
                        data.executor.execute(data.refreshRunnable)
                    }
                }
            }
            else->{

                val owner = target as ProcessLifecycleOwner
                owner.dispatchPauseIfNeeded()
                owner.dispatchStopIfNeeded()
            }
        }

    }
}
