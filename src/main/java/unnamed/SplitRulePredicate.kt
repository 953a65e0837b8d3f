/*
 * Wraps SplitRule.checkParentMetrics as a Predicate over WindowMetrics, delegating each test call
 * directly.
 */
package unnamed

import android.view.WindowMetrics
import androidx.window.embedding.SplitRule
import java.util.function.Predicate

class SplitRulePredicate(val splitRule: SplitRule) : Predicate<WindowMetrics> {
    override fun test(metrics: WindowMetrics): Boolean {
        return splitRule.checkParentMetrics(metrics)
    }
}
