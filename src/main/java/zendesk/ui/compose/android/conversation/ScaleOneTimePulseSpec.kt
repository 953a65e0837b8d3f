/*
 * Supplies the Float tween used for a one-time scale pulse in a transition over any state type.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal object ScaleOneTimePulseSpec {

    @Composable
    fun <S : Any?> spec(segment: Transition.Segment<S>): TweenSpec<Float> =
        tween(
            durationMillis = 600,
            easing = EaseOut,
        )
}
