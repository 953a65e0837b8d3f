/*
 * Helpers for a countdown and for building text. Timer parts are brought to minutes by chaining
 * the three CountdownMinutes functions, each passing its result on as the next one's amount. The
 * other helpers convert a dimension to pixels, read a resource string from a view's context, or
 * append values to a caller's StringBuilder and return its contents. Several pass an expression
 * string to Intrinsics.checkNotNullExpressionValue, which throws when the checked value is null.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue
import com.rentalia.ui.pdp.areaanalytics.customviews.AreaStatisticsSectionView
import com.rentalia.ui.pdp.model.PDPTimerModelInt
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlin.math.roundToInt

/**
 * Countdown arithmetic: a timer's days, hours and minutes brought to one unit, as in
 * addMinutes(t, addHoursInMinutes(t, 60, daysInMinutes(t, 1440))).
 */
object CountdownMinutes {
    @JvmStatic
    fun daysInMinutes(timer: PDPTimerModelInt, factor: Int): Int {
        // With factor 1440 and 2 days this gives 2880; a large product wraps around, as Int
        // arithmetic does.
        return timer.days!! * factor
    }

    @JvmStatic
    fun addHoursInMinutes(timer: PDPTimerModelInt, factor: Int, amount: Int): Int {
        // With 3 hours, factor 60 and amount 2880 this gives 3060.
        return timer.hours!! * factor + amount
    }

    /**
     * With 15 minutes and amount 3060 this gives 3075.
     */
    @JvmStatic
    fun addMinutes(timer: PDPTimerModelInt, amount: Int): Int {
        // Throws NullPointerException when minutes is null, as the two above do for days and
        // hours.
        return timer.minutes!! + amount
    }
}

inline fun dpToPx(unit: Int, value: Float): Int {
    // Uses the system display metrics, not a view's; with density 2.0, 8 dp becomes 16 px.
    return TypedValue.applyDimension(
        unit,
        value,
        Resources.getSystem().displayMetrics
    ).roundToInt()
}

fun endInclusivePlus(range: IntRange, amount: Int): Int {
    // For 1..5 and amount 2 this gives 7.
    return range.endInclusive + amount
}

fun getSectionString(view: AreaStatisticsSectionView, resId: Int, expression: String): String {
    val string = view.context.getString(resId)
    Intrinsics.checkNotNullExpressionValue(string, expression)
    return string
}

fun prefixBuilder(prefix: String, builder: StringBuilder): String {
    // The given builder is read, not changed.
    return StringBuilder(prefix).append(builder as Any).toString()
}

fun appendCharAndBuild(builder: StringBuilder, c: Char, expression: String): String {
    // The caller's builder keeps the appended char, so later appends follow it.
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
    // Only locale is checked; the lowercasing uses targetLocale.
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
    // Any list already stored under key is replaced; additions to the returned list show up in the
    // map.
    map.put(key, list)
    return list
}

