/*
 * Reports an animation as done once its play time reaches its duration; isAnimationDone gives the
 * same answer as isAnimationFinished.
 */
package unnamed;

import androidx.compose.animation.core.Animation;

public abstract class AnimationFinishedChecks {
    public static boolean isAnimationDone(Animation $this$isAnimationDone, long playTimeNanos) {
        return isAnimationFinished($this$isAnimationDone, playTimeNanos);
    }

    public static boolean isAnimationFinished(Animation $this$isAnimationFinished, long playTimeNanos) {
        // The test is inclusive, so a play time exactly equal to the duration already counts as
        // finished.
        return playTimeNanos >= $this$isAnimationFinished.getDurationNanos();
    }
}
