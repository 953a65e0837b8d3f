/*
 * Wraps a java.util.function.Predicate as an androidx Predicate over ClipData items. test casts
 * each input to ClipData.Item and asks the wrapped predicate. and, negate and or are built by
 * PredicateCombinators around this adapter, so the combined predicates still go through the same
 * cast.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    
    public final java.util.function.Predicate predicate;

    public PredicateAdapter(java.util.function.Predicate predicate) {
        this.predicate = predicate;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    @SuppressWarnings("unchecked")
    public final boolean test(Object obj) {
        // An input that is not a ClipData.Item throws ClassCastException before the wrapped
        // predicate is called. A null input passes the cast and reaches the wrapped predicate.
        return this.predicate.test((ClipData.Item) obj);
    }
}
