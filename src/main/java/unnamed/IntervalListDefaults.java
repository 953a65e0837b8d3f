/*
 * Fills in default bounds for IntervalList.forEach, then calls it; a non-null defaultCall throws
 * first.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;

import kotlin.jvm.functions.Function1;

public abstract class IntervalListDefaults {
    
    public static void forEach$default(IntervalList receiver$0, int fromIndex, int toIndex, Function1 action, int mask, Object defaultCall) {
        if (defaultCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: forEach");
        }
        // Bit 1 starts at index 0, and bit 2 ends at getSize() - 1, the last index, inclusive. For
        // example, size 10 with mask 3 visits indices 0 to 9.
        if ((mask & 1) != 0) fromIndex = 0;

        if ((mask & 2) != 0) toIndex = receiver$0.getSize() - 1;
        receiver$0.forEach(fromIndex, toIndex, action);
    }
}
