/*
 * Supplies the tween for a message receipt's vertical Dp offset in a Boolean transition, where the
 * starting state of each segment decides the delay.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal object MessageReceiptOffsetYSpec {

    // Delay the offset animation only when leaving the initial `true` state
    @Composable
    fun spec(segment: Transition.Segment<Boolean>): TweenSpec<Dp> =
        tween(
            delayMillis = if (segment.initialState) 600 else 0,
            easing = EaseInOut,
        )
}
