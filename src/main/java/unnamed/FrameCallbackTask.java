/*
 * Choreographer frame callback that, for kind 0, runs the stored Runnable, and for any other kind
 * resumes the stored continuation on the main dispatcher with the frame time in nanoseconds as its
 * result.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameCallbackTask(Object $target, int $kind) {
        this.kind = $kind;

        this.target = $target;
    }

    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 0:
                ((Runnable)this.target).run();
                return;
            default: 
                CancellableContinuation continuation = (CancellableContinuation)this.target;
                HandlerDispatcher mainDispatcher = HandlerDispatcherKt.Main;
                // An undispatched resume continues the coroutine directly inside this callback
                // rather than posting another dispatch.
                continuation
                    .resumeUndispatched(Dispatchers.getMain(), frameTimeNanos);
        }
    }
}
