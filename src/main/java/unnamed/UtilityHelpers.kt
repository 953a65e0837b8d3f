@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Canvas
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.FilterFragment
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import kotlin.KotlinNothingValueException

object UtilityHelpers {
    fun inflateLayout(parent: ViewGroup, res: Int, root: ViewGroup?, attachToRoot: Boolean): View = LayoutInflater.from(parent.context).inflate(res, root, attachToRoot)

    /**
     * Integer division truncates before the offset is added: 7 * 3 / 2 + 1 gives 11.
     */
    fun scaleDivideOffset(value: Int, scale: Int, div: Int, offset: Int): Int = value * scale / div + offset

    fun mapLinear(value: Float, from: Float, scale: Float, to: Float): Float = (value - from) * scale + to

    fun Parcel.writeIntAndDouble(value: Int, x: Double?) {
        writeInt(value)
        // A null x throws only after value has already been written, leaving the parcel holding
        // just the int.
        writeDouble(x!!)
    }

    fun getResourceString(fragment: FilterFragment, id: Int): String = fragment.resources.getString(id)

    fun newStringBuilder(str: String): StringBuilder = StringBuilder().append(str)

    fun newEmptyStringBuilder(str: String): StringBuilder = StringBuilder()

    fun applyAll(sb: StringBuilder, n: Int, s1: String, s2: String, s3: String) {
        sb.append(n)
        sb.append(s1)
        sb.append(s2)
        sb.append(s3)
    }

    fun appendAllToString(sb: StringBuilder, n: Int, s1: String, s2: String, s3: String): String {
        sb.append(n)
        sb.append(s1)
        sb.append(s2)
        sb.append(s3)
        return sb.toString()
    }

    fun runRotation(key: Int, path: HashMap<Int, ArrayList<String>>, index: ArrayList<String>, range: Int, value: String): ArrayList<String> {
        path[key] = index
        // range is only the initial capacity, so the list always holds just value.
        return ArrayList<String>(range).apply { add(value) }
    }

    fun offsetYShifted(point: IntOffset, shift: Int, value: Int): IntOffset = IntOffset(value, point.y + shift)

    /**
     * Only the first count arguments are passed, and copyOf pads with nulls when count exceeds the
     * array size.
     */
    fun drawEllipse(array: Array<Any?>, count: Int, value: String): String = String.format(value, *array.copyOf(count))

    /**
     * The product wraps on Int overflow.
     */
    fun colorTransformed(point: Color, shift: Int, range: Int): Int = (point.hashCode() + shift) * range

    fun snapLongestPath(start: String, startX: String, startY: String, endX: String, endY: String): StringBuilder = StringBuilder(start).append(startX).append(startY).append(endX).append(endY)

    fun startPath(x: Float, y: Float): PathBuilder = PathBuilder().apply { moveTo(x, y) }

    fun animateFromTo(first: String, second: String, third: String): String = first + second + third

    fun linearGradient(first: Float, second: Float, halfWidth: Float, radius: Float): Float = (halfWidth - first * second) / radius

    fun toStringFrom(sb: StringBuilder, radius: Float, value: String): String {
        sb.append(radius)
        sb.append(value)
        return sb.toString()
    }

    /**
     * A 3-element list with size 4 and value 2 gives 14.
     */
    fun positionPath(list: List<*>, size: Int, value: Int): Int = list.size * size + value

    fun appendObject(prefix: String, value: Any?): String = StringBuilder(prefix).append(value).toString()

    fun concatStrings(first: String, second: String): String = StringBuilder(first).append(second).toString()

    fun replaceRegex(pattern: String, input: String, replacement: String): String = Regex(pattern).replace(input, replacement)

    /**
     * An argument of 1 returns the last element; 0 or more than size throws
     * IndexOutOfBoundsException.
     */
    fun ArrayList<*>.getFromEnd(value: Int): Any? = get(size - value)

    fun addInspectorInfo(boolean: Boolean, states: ValueElementSequence, property: String, ktOffset: InspectorInfo): ValueElementSequence {
        states.set(property, boolean)
        return ktOffset.properties
    }

    fun Balloon.Builder.configureBalloonBuilder(position:ArrowPositionRules, radius: Int, centerY: Int, startX: Int): Balloon.Builder = setArrowPositionRules(position).setWidth(radius).setHeight(centerY).setMargin(startX)

    // Leaves a replaceable group open; the caller is expected to end it.
    @Composable
    fun rememberBoxPolicy(position:Alignment.Companion, profile: Boolean, groupKey: Int): MeasurePolicy {
        val policy = rememberBoxMeasurePolicy(position.TopStart, profile)
        // The policy is remembered before this group opens, so it belongs to the caller's group.
        currentComposer.startReplaceableGroup(groupKey)
        return policy
    }

    /**
     * Kotlin always prefers a member over an extension, so this call reaches Canvas's own
     * restoreToCount rather than recursing into this function.
     */
    fun Canvas.restoreToCount(tag: Int) {
        this.restoreToCount(tag)
    }

    fun String.entityList(input: String, element: Char): String = StringBuilder(this).append(input).append(element).toString()

    /**
     * composeRuntimeError returns Nothing, so this function never returns normally and its body
     * needs no return.
     */
    fun composeError(message: String): KotlinNothingValueException {
        composeRuntimeError(message)
    }

    fun offsetDistance(idx: Dp, sb: StringBuilder, delta: String) {
        sb.append(idx.toString())
        sb.append(delta)
    }
}
