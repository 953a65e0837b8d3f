/*
 * Timing helpers for duration-based specs: total duration in nanoseconds is delay plus duration,
 * the end velocity reuses VectorizedAnimationSpecs, and the repeatable check is delegated. The
 * vector arguments are not read when the duration is computed.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public abstract class VectorizedSpecTimings {
    public static long getDurationNanosFromDelay(VectorizedDurationBasedAnimationSpec spec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        int delayMillis = spec.getDelayMillis();
        // The sum is taken in int milliseconds before it is widened to long. For example, delay
        // 100 and duration 300 give 400 * 1,000,000 = 400,000,000 ns.
        return (spec.getDurationMillis() + delayMillis) * 1000000L;
    }

    public static long getDelayedDurationNanos(VectorizedDurationBasedAnimationSpec spec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return getDurationNanosFromDelay(spec, initialValue, targetValue, initialVelocity);
    }

    public static AnimationVector getVelocityFromSpec(VectorizedDurationBasedAnimationSpec spec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return VectorizedAnimationSpecs.computeVelocity(spec, initialValue, targetValue, initialVelocity);
    }

    public static boolean isRepeatable(VectorizedDurationBasedAnimationSpec spec) {
        return AnimationSpecHelpers.isRepeatable(spec);
    }
}
