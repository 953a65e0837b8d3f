/*
 * Tells whether a segment runs between exactly these two states.
 */
package unnamed

import androidx.compose.animation.core.Transition

fun Transition.Segment<*>.matchesStates(initialState: Any?, targetState: Any?): Boolean {
    return initialState == this.initialState && targetState == this.targetState
}
