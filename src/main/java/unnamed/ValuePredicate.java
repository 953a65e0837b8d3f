/*
 * Predicate that for kind 0 tests equality with a stored value and for any other kind inverts a
 * stored predicate; and, or and negate pass this to PredicateCombinators.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class ValuePredicate implements Predicate {
    public final int kind;
    public final Object target;

    public ValuePredicate(Object target, int passthroughOKError) {
        this.kind = passthroughOKError;

        this.target = target;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            default: 
                return PredicateCombinators.and(this, predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return PredicateCombinators.negate(this);
            default: 
                return PredicateCombinators.negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            default: 
                return PredicateCombinators.or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object item) {
        switch (this.kind) {
            case 0:
                // Calls equals on the target, so the target must be non-null.
                return this.target.equals(item);
            default: 
                // The target must be a Predicate here; wrapping a test that returns true makes
                // this return false.
                return !((Predicate)this.target).test(item);
        }
    }
}
