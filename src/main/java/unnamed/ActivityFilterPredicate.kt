package unnamed

import android.app.Activity
import android.content.Intent
import androidx.window.embedding.ActivityFilter
import java.util.function.Predicate

/**
 * [java.util.function.Predicate] interface that checks matching on a particular [ActivityFilter]
 * with an [Activity] (type 0) or an [Intent] (any other type).
 */
class ActivityFilterPredicate(
    private val activityFilters: Set<ActivityFilter>,
    private val type: Int
) : Predicate<Any> {

    /**
     * True when any filter matches; an empty filter set always gives false.
     */
    override fun test(target: Any): Boolean {
        return when (type) {
            0 -> {
                val activity = target as Activity
                activityFilters.any { it.matchesActivity(activity) }
            }
            else -> {
                // For any type other than 0 the target must be an Intent, or the cast throws.
                val intent = target as Intent
                activityFilters.any { it.matchesIntent(intent) }
            }
        }
    }
}
