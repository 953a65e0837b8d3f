/*
 * Supplies a fixed Dp tween for a transition over any state type: it waits 300 ms, then runs 300
 * ms with ease-in-out, so each change ends 600 ms after its segment starts.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal object TextAlphaSpec {

    @Composable
    fun <S : Any?> spec(segment: Transition.Segment<S>): TweenSpec<Dp> =
        tween(
            durationMillis = 300,
            delayMillis = 300,
            easing = EaseInOut,
        )
}
