/*
 * Computes an animation spec's end velocity by asking the spec for its total duration from the
 * given start, target and initial velocity, then asking for the velocity at that time. The
 * WithDelay variant runs the same computation.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public abstract class VectorizedAnimationSpecs {
    public static AnimationVector computeVelocity(VectorizedAnimationSpec spec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long durationNanos = spec.getDurationNanos(initialValue, targetValue, initialVelocity);
        // Because the velocity is evaluated at the full duration, the result is the velocity the
        // animation finishes with.
        return spec.getVelocityFromNanos(durationNanos, initialValue, targetValue, initialVelocity);
    }

    public static AnimationVector computeVelocityWithDelay(VectorizedAnimationSpec spec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return computeVelocity(spec, initialValue, targetValue, initialVelocity);
    }
}
