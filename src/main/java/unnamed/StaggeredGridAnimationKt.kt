/*
 * Adds placement animation to a lazy staggered grid item. By default this is a spring with
 * stiffness 400 that stops at the integer offset visibility threshold.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * with() brings the item scope into reach, because animateItemPlacement is defined only on that
 * scope.
 */
@OptIn(ExperimentalFoundationApi::class)
fun animateItemPlacementWithDefaults(
    lazyStaggeredGridItemScope: LazyStaggeredGridItemScope,
    composeModifier: Modifier,
    spring: FiniteAnimationSpec<IntOffset> = spring(
        stiffness = 400f,
        visibilityThreshold = IntOffset.VisibilityThreshold
    ),
): Modifier = with(lazyStaggeredGridItemScope) { composeModifier.animateItemPlacement(spring) }
