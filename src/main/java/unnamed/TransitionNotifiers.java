/*
 * Notifies a transition listener that a transition started or ended, using the listener's
 * single-argument callbacks.
 */
package unnamed;

import androidx.transition.Transition;

public abstract class TransitionNotifiers {
    /**
     * The boolean flag is ignored, so either value makes the same call.
     */
    public static void notifyTransitionStart(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        transitionListener.onTransitionStart(transition);
    }

    public static void notifyTransitionEnd(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        transitionListener.onTransitionEnd(transition);
    }
}
