/*
 * Top-level helpers that concatenate values into strings through StringBuilder, plus small
 * arithmetic and null-check helpers. Functions taking a builder append into the caller's instance
 * and change it, while the others start a fresh builder from their text. Null values append as
 * "null".
 */
@file:JvmName("StringConcatHelpers")

package unnamed

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Intrinsics
import java.io.File

/**
 * Appends in argument order to the caller's builder and returns nothing, so the caller reads the
 * result from the builder.
 */
fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * Example: value 2, factor 3, base 10 and scale 0.5 give (10 - 6) * 0.5 = 2.
 */
fun computeScaledDelta(value: Float, factor: Float, base: Float, scale: Float): Float {
    return (base - value * factor) * scale
}

/**
 * Uses the raw float bits, so 0.0f and -0.0f hash differently; the sum and the product wrap on Int
 * overflow.
 */
fun hashFloatBits(value: Float, hash: Int, multiplier: Int): Int {
    return (value.toBits() + hash) * multiplier
}

// A null string counts as "null".
fun lengthPlus(text: String?, start: Int): Int {
    return text.toString().length + start
}

fun appendInt(text: String, value: Int): String {
    return StringBuilder(text).append(value).toString()
}

/**
 * Keeps text from start up to endTrim characters before the end: "abcdef" with endTrim 2 and start
 * 1 gives "bcd". A start past that end throws.
 */
fun substringTrimmed(text: String, endTrim: Int, start: Int): String {
    return text.substring(start, text.length - endTrim)
}

/**
 * Example: "size ", 3, "x", 4 gives "size 3x4".
 */
fun formatIntStringInt(text: String, first: Int, separator: String?, second: Int): String {
    return StringBuilder(text).append(first).append(separator).append(second).toString()
}

fun appendLong(text: String, value: Long): String {
    return StringBuilder(text).append(value).toString()
}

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

/**
 * Returns the builder's whole contents, including anything appended before this call.
 */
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
    // If either check fails, no builder is created.
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(other, otherName)
    return StringBuilder().append(initial)
}

/**
 * Does the same checks as newBuilderWithChecks, but the second value is a one-argument function.
 */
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

/**
 * Returns the builder itself rather than a String, so the caller can keep appending.
 */
fun concatTwo(first: String?, second: String?): StringBuilder {
    return StringBuilder().append(first).append(second)
}

/**
 * The sum wraps on overflow, so Int.MAX_VALUE and 1 pass Int.MIN_VALUE to block; block's result is
 * discarded.
 */
fun invokeSum(a: Int, b: Int, block: (Int) -> Any?) {
    val sum = a + b
    block.invoke(sum)
}
