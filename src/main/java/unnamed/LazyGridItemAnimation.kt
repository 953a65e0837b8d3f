/*
 * Applies grid item placement animation to a supplied modifier, defaulting to a medium-low
 * stiffness spring whose visibility threshold is sized for integer pixel offsets.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * The opt-in is needed because the underlying grid placement animation is marked experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyGridItemScope.animateItemPlacement(
    modifier: Modifier,
    spec: FiniteAnimationSpec<IntOffset> = spring(
	    stiffness = Spring.StiffnessMediumLow,
	    visibilityThreshold = IntOffset.VisibilityThreshold,
    )
): Modifier = modifier.animateItemPlacement(spec)
