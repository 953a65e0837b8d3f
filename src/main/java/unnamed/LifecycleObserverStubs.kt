package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object LifecycleObserverStubs {

    /**
     * Default implementation for [DefaultLifecycleObserver.onCreate] method
     */
    @JvmStatic
    fun onCreate(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
        // no-op
    }

    /**
     * Default implementation for [DefaultLifecycleObserver.onStart] method
     */
    @JvmStatic
    fun onStart(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
        // no-op
    }

    /**
     * Default implementation for [DefaultLifecycleObserver.onResume] method
     */
    @JvmStatic
    fun onResume(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
        // no-op
    }

    /**
     * Default implementation for [DefaultLifecycleObserver.onPause] method
     */
    @JvmStatic
    fun onPause(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
        // no-op
    }

    /**
     * Default implementation for [DefaultLifecycleObserver.onStop] method
     */
    @JvmStatic
    fun onStop(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
        // no-op
    }

    /**
     * Default implementation for [DefaultLifecycleObserver.onDestroy] method
     */
    @JvmStatic
    fun onDestroy(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
        // no-op
    }
}
