package unnamed

import android.app.Activity
import android.content.Intent
import android.util.Pair
import androidx.window.embedding.EmbeddingAdapter
import androidx.window.embedding.SplitPairFilter
import java.util.function.Predicate

/**
 * [Predicate] that checks matching on a particular [SplitPairFilter] to a pair of
 * [Activity] and [Intent] (type 0) or a pair of [Activity] (any other type).
 */
class SplitPairFilterPredicate(
    private val adapter: EmbeddingAdapter,
    private val splitPairFilters: Set<SplitPairFilter>,
    private val type: Int
) : Predicate<Pair<*, *>> {

    /**
     * True when any filter matches; an empty filter set always gives false.
     */
    override fun test(pair: Pair<*, *>): Boolean {
        // The first element must be an Activity for every type, or the cast throws.
        val primaryActivity = pair.first as Activity
        return when (type) {
            0 -> {
                val secondaryIntent = pair.second as Intent
                splitPairFilters.any {
                    it.matchesActivityIntentPair(primaryActivity, secondaryIntent)
                }
            }
            else -> {
                // Types other than 0 need an Activity as the second element.
                val secondaryActivity = pair.second as Activity
                splitPairFilters.any {
                    it.matchesActivityPair(primaryActivity, secondaryActivity)
                }
            }
        }
    }
}
