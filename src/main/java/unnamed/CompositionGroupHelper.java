/*
 * Static accessors over a composition group that return fixed defaults, never reading the group:
 * zero slot and data-slot counts and a null key. The OrZero and OrNull variants delegate to the
 * plain getters.
 */
package unnamed;

import androidx.compose.runtime.tooling.CompositionGroup;

public abstract class CompositionGroupHelper {
    public static int getSlotCount(CompositionGroup group) {
        return 0;
    }

    public static Object getGroupKey(CompositionGroup group) {
        return null;
    }

    public static int getDataSlotCount(CompositionGroup group) {
        return 0;
    }

    /**
     * The group can be passed where CompositionData is expected because CompositionGroup is itself
     * CompositionData, and the lookup it forwards to returns null.
     */
    public static CompositionGroup findGroupByKey(CompositionGroup group, Object key) {
        return CompositionDataGroups.findCompositionGroup(group, key);
    }

    public static int getSlotCountOrZero(CompositionGroup group) {
        return getSlotCount(group);
    }

    public static Object getGroupKeyOrNull(CompositionGroup group) {
        return getGroupKey(group);
    }

    public static int getDataSlotCountOrZero(CompositionGroup group) {
        return getDataSlotCount(group);
    }
}
