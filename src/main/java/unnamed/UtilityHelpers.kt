/*
 * Gathers stateless helpers for small arithmetic, string building, parcel writing, view inflation
 * and Balloon tooltip setup. Each function stands alone and none keeps state. The helpers that
 * take a StringBuilder append into the caller's builder, so text lands in call order.
 */
package unnamed

import android.graphics.Canvas
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

object UtilityHelpers {
    @JvmStatic
    fun inflateLayout(parent: ViewGroup, parentName: String, res: Int, root: ViewGroup?, attachToRoot: Boolean): View = LayoutInflater.from(parent.context).inflate(res, root, attachToRoot)

    /**
     * Multiplies before the integer division, which truncates: value 7, scale 3, div 2, offset 1
     * gives 21 / 2 = 10, plus 1 = 11; a div of zero throws ArithmeticException.
     */
    fun scaleDivideOffset(value: Int, scale: Int, div: Int, offset: Int): Int = value * scale / div + offset

    /**
     * Shifts by from, scales, then adds to: value 5, from 2, scale 3, to 1 gives 3 * 3 + 1 = 10.
     */
    fun mapLinear(value: Float, from: Float, scale: Float, to: Float): Float = (value - from) * scale + to

    fun Parcel.writeIntAndDouble(value: Int, x: Double?) {
        writeInt(value)
        // x must be non-null; a null throws NullPointerException after the int has already been
        // written.
        writeDouble(x!!)
    }

    @JvmStatic
    fun getResourceString(fragment: Fragment, id: Int, expression: String): String = fragment.resources.getString(id)

    @JvmStatic
    fun newBuilderWith(text: String?): StringBuilder = StringBuilder().append(text)

    fun newEmptyStringBuilder(text: String): StringBuilder = StringBuilder()

    fun applyAll(sb: StringBuilder, number: Int, s1: String, s2: String, s3: String) {
        sb.append(number)
        sb.append(s1)
        sb.append(s2)
        sb.append(s3)
    }

    /**
     * Same appends as applyAll, but also returns the builder's whole content, including anything
     * appended before.
     */
    fun appendAllToString(sb: StringBuilder, number: Int, s1: String, s2: String, s3: String): String {
        sb.append(number)
        sb.append(s1)
        sb.append(s2)
        sb.append(s3)
        return sb.toString()
    }

    fun putListAndStartNew(key: Int, map: HashMap<Int, ArrayList<String>>, list: ArrayList<String>, capacity: Int, value: String): ArrayList<String> {
        // Replaces any list already stored under key.
        map[key] = list
        // capacity is only the initial capacity, so the list always holds just value.
        return ArrayList<String>(capacity).apply { add(value) }
    }

    @JvmStatic
    fun formatArgs(array: Array<Any?>, count: Int, value: String, expression: String): String = String.format(value, *array.copyOf(count))

    fun builderOfFive(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder = StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    @JvmStatic
    fun concatThree(first: String?, second: String?, third: String?): String = first + second + third

    /**
     * With first 2, second 3, base 10, divisor 2 this gives (10 - 6) / 2 = 2; a zero divisor
     * yields infinity or NaN.
     */
    fun differenceOverDivisor(first: Float, second: Float, base: Float, divisor: Float): Float = (base - first * second) / divisor

    fun appendFloatAndString(sb: StringBuilder, number: Float, value: String): String {
        sb.append(number)
        sb.append(value)
        return sb.toString()
    }

    /**
     * A 3-element list with factor 4 and value 2 gives 14.
     */
    fun sizeTimesPlus(list: List<*>, factor: Int, value: Int): Int = list.size * factor + value

    @JvmStatic
    fun concatObject(prefix: String, value: Any?): String = StringBuilder(prefix).append(value).toString()

    fun concatStrings(first: String, second: String): String = StringBuilder(first).append(second).toString()

    @JvmStatic
    fun regexReplace(pattern: String, input: String, replacement: String): String = Regex(pattern).replace(input, replacement)

    /**
     * Counts from the end: size 5 with value 2 reads index 3, and value 0 throws
     * IndexOutOfBoundsException.
     */
    fun ArrayList<*>.getFromEnd(value: Int): Any? = get(size - value)

    @JvmStatic
    fun configureBalloonBuilder(builder: Balloon.Builder, position: ArrowPositionRules, width: Int, height: Int, margin: Int): Balloon.Builder =
        builder.setArrowPositionRules(position).setWidth(width).setHeight(height).setMargin(margin)

    /** Gives a radio button of the fragment the drawable as its background. */
    @JvmStatic
    fun setRadioDrawable(fragment: Fragment, drawableRes: Int, radioButton: RadioButton) {
        radioButton.background = fragment.resources.getDrawable(drawableRes, null)
    }

    fun Canvas.restoreToCount(tag: Int) {
        // Calls the Canvas member, since a member wins over an extension of the same name.
        this.restoreToCount(tag)
    }

    /**
     * "a".entityList("b", ';') gives "ab;".
     */
    fun String.entityList(input: String, element: Char): String = StringBuilder(this).append(input).append(element).toString()
}
