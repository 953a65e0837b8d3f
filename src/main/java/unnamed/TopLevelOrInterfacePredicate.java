/*
 * Guava Predicate whose kind chooses the test: kind 0 asks whether a ClassPath.ClassInfo is top
 * level, and any other kind whether a Class is an interface. An input of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

public final class TopLevelOrInterfacePredicate implements Predicate {
    public final int kind;

    public TopLevelOrInterfacePredicate(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ClassPath.ClassInfo) obj).isTopLevel();
            default:
                return ((Class) obj).isInterface();
        }
    }
}
