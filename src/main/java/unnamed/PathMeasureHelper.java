/*
 * Applies Kotlin-style defaults to PathMeasure.getSegment: a non-null last argument throws
 * UnsupportedOperationException, and bit 8 of the mask forces startWithMoveTo to true, so mask 8
 * with false still passes true.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathMeasure;

public abstract class PathMeasureHelper {

    public static boolean getSegmentWithDefaults(PathMeasure measure,
            float $startDistance, float $stopDistance, Path $destination,
            boolean $startWithMoveTo, int $mask, Object _ignored) {
        if (_ignored != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getSegment");
        } else {
            return measure.getSegment($startDistance, $stopDistance, $destination,
                    ($mask & 8) != 0 ? true : $startWithMoveTo);
        }
    }
}
