package unnamed

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.rentalia.ui.pdp.areaanalytics.customviews.AreaStatisticsSectionView
import com.rentalia.ui.pdp.model.PDPTimerModelInt
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlin.math.roundToInt

/**
 * The materializer runs before the group for key opens, and the caller must close that group
 * later.
 */
fun invokeMaterializerAndStartGroup(
    changed: Int,
    materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
    updater: SkippableUpdater<ComposeUiNode>,
    composer: Composer,
    key: Int
) {
    materializer.invoke(updater, composer, changed)
    composer.startReplaceableGroup(key)
}

// Closes the groups opened around an emitted layout node.
fun endLayoutNodeGroups(composer: Composer): Boolean {
    // The three replaceable-group ends and the one node end must match the starts made earlier.
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    // The result reports whether tracing is active, not whether the groups closed.
    return isTraceInProgress()
}

fun invokeContentAndEndGroups(
    content: Function2<Composer, Int?, Unit>,
    composer: Composer,
    changed: Int?
): Boolean {
    // Content runs inside the node, before the same closing sequence as endLayoutNodeGroups.
    content.invoke(composer, changed)
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    return isTraceInProgress()
}

fun minutesPlus(timer: PDPTimerModelInt, amount: Int): Int {
    // Throws NullPointerException when minutes is null, and the same holds for days and hours
    // below.
    return timer.minutes!! + amount
}

/**
 * Converts value from the given TypedValue unit using system display metrics, then rounds. For
 * example, 8 dip at density 2.625 gives 21.
 */
inline fun dpToPx(unit: Int, value: Float): Int {
    return TypedValue.applyDimension(
        unit,
        value,
        Resources.getSystem().displayMetrics
    ).roundToInt()
}

fun measureAndSum(
    measurable: Measurable,
    constraints: Constraints,
    placeables: ArrayList<Placeable>,
    first: Int,
    second: Int
): Int {
    // The placeable is added as a side effect. The return value is just first + second, unrelated
    // to the measurement.
    placeables.add(measurable.measure(constraints))
    return first + second
}

fun headAggregateChildKindSet(node: LayoutNode): Int {
    return node.nodes.head.aggregateChildKindSet
}

fun daysTimes(timer: PDPTimerModelInt, factor: Int): Int {
    // For example, days 2 with factor 24 gives 48.
    return timer.days!! * factor
}

fun hoursTimesPlus(timer: PDPTimerModelInt, factor: Int, amount: Int): Int {
    // For example, hours 3, factor 60 and amount 15 give 195.
    return timer.hours!! * factor + amount
}

fun endInclusivePlus(range: IntRange, amount: Int): Int {
    // For example, 1..10 plus 1 gives 11.
    return range.endInclusive + amount
}

fun startPathWithLine(x: Float, y: Float, dx: Float, dy: Float): PathBuilder {
    val builder = PathBuilder()
    // The move is absolute and the line is relative, so start (2,3) with delta (4,0) ends at
    // (6,3).
    builder.moveTo(x, y)
    builder.lineToRelative(dx, dy)
    return builder
}

@Composable
fun columnPolicyAndStartGroup(
    alignment: Alignment.Companion,
    verticalArrangement: Arrangement.Vertical,
    composer: Composer,
    key: Int
): MeasurePolicy {
    // Children align to Start. The group opens only after the policy is built, and the caller must
    // end it.
    val policy = columnMeasurePolicy(verticalArrangement, alignment.Start)
    composer.startReplaceableGroup(key)
    return policy
}

fun protobufTagDescriptor(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
}

fun startGroupsAndGetRemembered(composer: Composer, outerKey: Int, innerKey: Int): Any? {
    // Both groups stay open for the caller to end. The remembered value may be Composer.Empty on
    // first composition.
    composer.startReplaceableGroup(outerKey)
    composer.startReplaceableGroup(innerKey)
    return composer.rememberedValue()
}

fun getSectionString(view: AreaStatisticsSectionView, resId: Int, expression: String): String {
    val string = view.context.getString(resId)
    Intrinsics.checkNotNullExpressionValue(string, expression)
    return string
}

fun prefixBuilder(prefix: String, builder: StringBuilder): String {
    // The builder is appended through its toString.
    return StringBuilder(prefix).append(builder as Any).toString()
}

fun appendCharAndBuild(builder: StringBuilder, c: Char, expression: String): String {
    builder.append(c)
    val result = builder.toString()
    Intrinsics.checkNotNullExpressionValue(result, expression)
    return result
}

fun appendFloatAndChar(builder: StringBuilder, value: Float, c: Char): String {
    builder.append(value)
    builder.append(c)
    return builder.toString()
}

fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String {
    builder.append(value)
    builder.append(c)
    return builder.toString()
}

fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendStrings(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, c: Char): String {
    builder.append(value)
    builder.append(c)
    return builder.toString()
}

fun appendBooleanAndString(builder: StringBuilder, value: Boolean, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun lowercaseChecked(
    locale: Locale?,
    localeExpression: String,
    text: String,
    targetLocale: Locale,
    resultExpression: String
): String {
    // Only locale is null-checked, while lowercasing uses targetLocale. A null locale throws
    // NullPointerException first.
    Intrinsics.checkNotNullExpressionValue(locale, localeExpression)
    val lowercase = text.lowercase(targetLocale)
    Intrinsics.checkNotNullExpressionValue(lowercase, resultExpression)
    return lowercase
}

fun builderOf(first: String, second: String, third: String): StringBuilder {
    return StringBuilder(first).append(second).append(third)
}

fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    // Any list already stored under key is replaced.
    map.put(key, list)
    return list
}

fun closeWithReflectiveCurve(
    builder: PathBuilder,
    dx1: Float,
    dy1: Float,
    dx2: Float,
    dy2: Float
): List<PathNode> {
    builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    builder.close()
    return builder.nodes
}

fun setMeasurePolicyAndLocals(
    companion: ComposeUiNode.Companion,
    composer: Composer,
    policy: MeasurePolicy,
    localsComposer: Composer,
    locals: CompositionLocalMap
): Function2<ComposeUiNode, Int, Unit> {
    Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy)
    Updater<ComposeUiNode>(localsComposer).set(locals, companion.SetResolvedCompositionLocals)
    // The key-hash setter is returned for the caller to apply next, as in rememberAndApply.
    return companion.SetCompositeKeyHash
}

fun rememberAndApply(
    value: Int,
    composer: Composer,
    key: Int,
    block: Function2<ComposeUiNode, Int, Unit>
) {
    // value is remembered first, then block is applied to the current node with key.
    composer.updateRememberedValue(value)
    composer.apply(key, block)
}

fun invokeContentAndEndNode(changed: Int, content: Function2<Composer, Int, Unit>, composer: Composer) {
    content.invoke(composer, changed)
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
}
