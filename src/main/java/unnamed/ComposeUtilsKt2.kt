@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.noImpl
import okio.Path
import java.io.File

/**
 * Null arguments are appended as the text "null", not skipped.
 */
fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * Example: with a Dp hash of h, hash 1 and multiplier 31, the result is (h + 1) * 31; Int overflow
 * wraps silently.
 */
fun hashCombineDp(value: Float, hash: Int, multiplier: Int): Int {
    return (Dp(value).hashCode() + hash) * multiplier
}

/**
 * Adds two absolute line segments, then closes back to the start of the current subpath.
 */
fun closePolygonNodes(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
    builder.lineTo(x1, y1)
    builder.lineTo(x2, y2)
    builder.close()
    return builder.nodes
}

// The call never returns; the declared exception type only mirrors the compiled form.
fun unsupportedOperation(): KotlinNothingValueException = unsupported()

/**
 * Example: value 2, factor 3, base 10, scale 0.5 gives (10 - 6) * 0.5 = 2.
 */
fun computeScaledDelta(value: Float, factor: Float, base: Float, scale: Float): Float {
    return (base - value * factor) * scale
}

/**
 * toBits maps every NaN to one bit pattern, so all NaNs hash alike, while 0.0f and -0.0f hash
 * differently.
 */
fun hashFloatBits(value: Float, hash: Int, multiplier: Int): Int {
    return (value.toBits() + hash) * multiplier
}

// A null string counts as "null".
fun lengthPlus(text: String?, start: Int): Int {
    return text.toString().length + start
}

fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(startX, startY)
    builder.lineTo(endX, endY)
    return builder
}

/**
 * Writes into the given sequence but returns info.properties, which need not be the same sequence.
 */
fun putDpProperty(value: Float, properties: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence {
    properties.set(name, Dp(value))
    return info.properties
}

/**
 * Offset 1 removes the last element; offset must lie between 1 and the vector size.
 */
fun removeFromEnd(vector: MutableVector<*>, offset: Int): Any? {
    return vector.removeAt(vector.size - offset)
}

fun appendInt(text: String, value: Int): String {
    return StringBuilder(text).append(value).toString()
}

/**
 * Example: "abcdef" with endTrim 1 and start 2 gives "cde"; start past length - endTrim throws.
 */
fun substringTrimmed(text: String, endTrim: Int, start: Int): String {
    return text.substring(start, text.length - endTrim)
}

/**
 * A null separator is appended as "null".
 */
fun formatIntStringInt(text: String, first: Int, separator: String?, second: Int): String {
    return StringBuilder(text).append(first).append(separator).append(second).toString()
}

fun appendLong(text: String, value: Long): String {
    return StringBuilder(text).append(value).toString()
}

/**
 * The fragment is appended through its toString; null gives "null".
 */
fun appendFragment(text: String, fragment: Fragment?, suffix: String?): String {
    return StringBuilder(text).append(fragment).append(suffix).toString()
}

fun appendFile(text: String, file: File?): String {
    return StringBuilder(text).append(file).toString()
}

fun concatThree(text: String, first: String?, second: String?): String {
    return StringBuilder(text).append(first).append(second).toString()
}

fun concatFour(text: String, first: String?, second: String?, third: String?): String {
    return StringBuilder(text).append(first).append(second).append(third).toString()
}

fun appendPath(text: String, path: Path?): String {
    return StringBuilder(text).append(path).toString()
}

fun appendLongToString(builder: StringBuilder, value: Long, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendThreeToString(builder: StringBuilder, first: String?, second: String?, third: String?): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

// Checks both values against null under the given parameter names, then starts a builder with the initial text.
fun newBuilderWithChecks(
    value: CharSequence?,
    valueName: String?,
    other: CharSequence?,
    otherName: String?,
    initial: CharSequence?
): StringBuilder {
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(other, otherName)
    // A null initial text is appended as "null".
    return StringBuilder().append(initial)
}

fun newBuilderWithFunction1(
    value: CharSequence?,
    valueName: String?,
    function: Function1<*, *>?,
    functionName: String?,
    initial: CharSequence?
): StringBuilder {
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return StringBuilder().append(initial)
}

fun newBuilderWithFunction2(
    value: CharSequence?,
    valueName: String?,
    function: Function2<*, *, *>?,
    functionName: String?,
    initial: CharSequence?
): StringBuilder {
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return StringBuilder().append(initial)
}

fun concatTwo(first: String?, second: String?): StringBuilder {
    return StringBuilder().append(first).append(second)
}

/**
 * Offsets are relative to the current point; from (0, 0), (10, 0) then (0, 10) closes the triangle
 * (0,0), (10,0), (10,10).
 */
fun closeRelativePolygonNodes(builder: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float): List<PathNode> {
    builder.lineToRelative(dx1, dy1)
    builder.lineToRelative(dx2, dy2)
    builder.close()
    return builder.nodes
}

// The call never returns; the declared exception type only mirrors the compiled form.
fun noImplementation(): KotlinNothingValueException = noImpl()

/**
 * The sum wraps on Int overflow before the block sees it.
 */
fun invokeSum(a: Int, b: Int, block: (Int) -> Any?) {
    val sum = a + b
    block.invoke(sum)
}

/**
 * The relative vertical segment keeps the x coordinate.
 */
fun closeVerticalPath(builder: PathBuilder, x: Float, y: Float, dy: Float) {
    builder.lineTo(x, y)
    builder.verticalLineToRelative(dy)
    builder.close()
}

/**
 * Leaves the subpath open at (x + dx, y + dy).
 */
fun moveHorizontalVertical(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
    builder.moveTo(x, y)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy)
}
