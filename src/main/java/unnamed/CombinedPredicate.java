/*
 * Predicate whose test depends on kind: 0 is the OR of two predicates, 1 is their AND, and any
 * other kind hands a class, a predicate and the tested value to IntentSanitizer.Builder.a. and, or
 * and negate pass this to PredicateCombinators whatever the kind.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
    public final int kind;
    public final Predicate predicate;
    public final Object operand;

    public CombinedPredicate(Predicate first, Predicate second, int $kind) {
        this.kind = $kind;

        this.predicate = first;
        this.operand = second;
    }

    /**
     * Fixes kind at 2, so test takes the default branch; here operand holds a Class rather than a
     * second Predicate.
     */
    public CombinedPredicate(Class pkgName, Predicate pkgReceiver) {
        this.kind = 2;

        this.operand = pkgName;
        this.predicate = pkgReceiver;
    }

    public final Predicate and(Predicate other) {
        switch (this.kind) {
            default:
                return PredicateCombinators.and(this, other);
        }
    }

    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return PredicateCombinators.negate(this);
            case 1:
                return PredicateCombinators.negate(this);
            default:
                return PredicateCombinators.negate(this);
        }
    }

    public final Predicate or(Predicate other) {
        switch (this.kind) {
            default:
                return PredicateCombinators.or(this, other);
        }
    }

    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Short-circuits: the second predicate runs only when the first returns false.
                return this.predicate.test(obj) || ((Predicate) this.operand).test(obj);
            case 1:
                // The second predicate runs only when the first returns true.
                return this.predicate.test(obj) && ((Predicate) this.operand).test(obj);
            default: 
                return IntentSanitizer.Builder.a((Class) this.operand, this.predicate, obj);
        }
    }
}
