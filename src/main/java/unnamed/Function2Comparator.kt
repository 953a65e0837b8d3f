/*
 * Compares two values by calling the supplied two-argument function, whatever the kind value.
 */
package unnamed

import java.util.Comparator

class Function2Comparator<T>(val kind: Int, val function: Function2<T, T, Int>) : Comparator<T> {
    override fun compare(a: T, b: T): Int = when(kind) {
        0 -> function.invoke(a, b)as Int
        else -> function.invoke(a, b)as Int
    }
}
