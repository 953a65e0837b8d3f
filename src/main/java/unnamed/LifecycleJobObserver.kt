/*
 * Keeps a lifecycle controller in step with its owner on every event: once destroyed, the job is
 * cancelled and the controller finished; otherwise the dispatch queue pauses or resumes against
 * the controller's minimum state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.Job

class LifecycleJobObserver(val controller: LifecycleController,val parentJob: Job):LifecycleEventObserver {


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            parentJob.cancel()
            controller.finish()
        } else if (source.lifecycle.currentState.compareTo(controller.minState) < 0) {
            controller.dispatchQueue.pause()
        } else {
            controller.dispatchQueue.resume()
        }

    }
}
