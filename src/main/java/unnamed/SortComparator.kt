/*
 * Packs seven orderings into one Comparator, and kind chooses which type the arguments are cast to
 * and how they rank. The casts assume every element has the type its kind expects.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File
import java.util.Comparator
import kotlin.Pair
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class SortComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            0 -> {
                val lhs: LayoutNode = o1 as LayoutNode
                val rhs: LayoutNode = o2 as LayoutNode
                // Nodes sort by zIndex, and at equal zIndex placement order breaks the tie.
                return if (lhs.measurePassDelegate.zIndex == rhs.measurePassDelegate.zIndex) lhs.placeOrder.compareTo(
                    rhs.placeOrder
                ) else lhs.measurePassDelegate.zIndex.compareTo(rhs.measurePassDelegate.zIndex)
            }

            1 -> {
                val lhs1 = o1 as Pair<*, *>
                val rhs1 = o2 as Pair<*, *>
                // Pairs sort by ascending span, second minus first. For example, (2,5) spans 3 and
                // (1,3) spans 2, giving 3 - 2 = 1, so (1,3) comes first.
                return (lhs1.second as Number).toInt() - (lhs1.first as Number).toInt() -
                    ((rhs1.second as Number).toInt() - (rhs1.first as Number).toInt())
            }

            2 -> {
                val lhs2: String = o1 as String
                val rhs2: String = o2 as String
                // Only the integer before the first colon is compared: "9:30" against "10:05"
                // gives 9 - 10 = -1, and "9:30" against "9:05" gives 0.
                return lhs2.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt() - rhs2.split(
                    ":".toRegex()
                ).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()
            }

            3 -> {
                val lhs3: Double = o1 as Double
                val rhs3: Double = o2 as Double
                return lhs3.compareTo(rhs3)
            }

            4 -> {
                val lhs4: File = o1 as File
                val rhs4: File = o2 as File
                // Only prefixes of the same fixed length are compared, so names that differ after
                // the prefix rank as equal.
                return lhs4.name.substring(
                    0,
                    CrashlyticsReportPersistence.f
                ).compareTo(
                    rhs4.name.substring(0, CrashlyticsReportPersistence.f)
                )
            }

            5 -> {
                val lhs5: File = o1 as File
                val rhs5: File = o2 as File
                // Swapping the arguments gives descending name order.
                return rhs5.name.compareTo(lhs5.name)
            }

            else -> {
                // Unsigned comparison, most significant half first
                val lhs6 = o1 as Uuid
                val rhs6 = o2 as Uuid
                if (lhs6.mostSignificantBits == rhs6.mostSignificantBits) {
                    return lhs6.leastSignificantBits.toULong()
                        .compareTo(rhs6.leastSignificantBits.toULong())
                }
                // Read as unsigned, a negative Long such as -1 becomes the largest value and ranks
                // after every non-negative half.
                return lhs6.mostSignificantBits.toULong()
                    .compareTo(rhs6.mostSignificantBits.toULong())
            }
        }
    }
}
