/*
 * Derives a layout's intrinsic sizes from its ordinary MeasurePolicy. Each measure* function wraps
 * every child as a DefaultIntrinsicMeasurable tagged with one query: min or max, width or height.
 * It then runs policy.measure once with only the given side bounded, and returns the other side of
 * the result. The four unprefixed functions only forward to them.
 */
package unnamed

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

/** Computes intrinsic sizes by running the policy's measure with wrapped intrinsic measurables. */
fun measureMaxIntrinsicHeight(
    policy: MeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    width: Int,
): Int {
    // Capacity equals the child count because one wrapper is added per child, in the same order.
    val wrapped = ArrayList<Measurable>(measurables.size)
    // The policy's own measure code runs unchanged; only the children it sees are wrapped.
    measurables.forEach { wrapped += DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height) }
    // Only maxWidth is set, so width 300 gives width 0..300 and unbounded height, and the measured
    // height is the answer.
    return policy.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapped, Constraints(maxWidth = width)).height
}

fun measureMaxIntrinsicWidth(
    policy: MeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    height: Int,
): Int {
    val wrapped = ArrayList<Measurable>(measurables.size)
    measurables.forEach { wrapped += DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width) }
    // This mirrors the height case: height bounds maxHeight, width stays unbounded, and the
    // result's width is returned.
    return policy.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapped, Constraints(maxHeight = height)).width
}

fun measureMinIntrinsicHeight(
    policy: MeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    width: Int,
): Int {
    val wrapped = ArrayList<Measurable>(measurables.size)
    measurables.forEach { wrapped += DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height) }
    // This matches the max version except that the children are tagged Min instead of Max.
    return policy.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapped, Constraints(maxWidth = width)).height
}

fun measureMinIntrinsicWidth(
    policy: MeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    height: Int,
): Int {
    val wrapped = ArrayList<Measurable>(measurables.size)
    measurables.forEach { wrapped += DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width) }
    return policy.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapped, Constraints(maxHeight = height)).width
}

// Delegates to the measure* functions above.
fun maxIntrinsicHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
    measureMaxIntrinsicHeight(policy, scope, measurables, width)

/**
 * These wrappers add no logic, so any change belongs in the measure* function they call.
 */
fun maxIntrinsicWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
    measureMaxIntrinsicWidth(policy, scope, measurables, height)

fun minIntrinsicHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
    measureMinIntrinsicHeight(policy, scope, measurables, width)

fun minIntrinsicWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
    measureMinIntrinsicWidth(policy, scope, measurables, height)
