/*
 * Adds a repeatability check and a velocity call to a VectorizedFiniteAnimationSpec, passing the
 * velocity call on to VectorizedAnimationSpecs.computeVelocity.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public abstract class AnimationSpecHelpers {
    /**
     * Returns false for every spec without reading it, so checkRepeatableSpec also always yields
     * false.
     */
    public static boolean isRepeatableSpec(VectorizedFiniteAnimationSpec $this$isRepeatableSpec) {
        return false;
    }

    /**
     * Arguments keep their order: initial value, target value, then velocity.
     */
    public static AnimationVector interpolateVectors(VectorizedFiniteAnimationSpec $this$interpolateVectors, AnimationVector initialValue, AnimationVector targetValue, AnimationVector velocity) {
        return VectorizedAnimationSpecs.computeVelocity($this$interpolateVectors, initialValue, targetValue, velocity);
    }

    public static boolean checkRepeatableSpec(VectorizedFiniteAnimationSpec spec) {
        return isRepeatableSpec(spec);
    }
}
