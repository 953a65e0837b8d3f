package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

public abstract class SnapshotPolicyHelper {

    /**
     * Default merge for a {@link SnapshotMutationPolicy}: no resolution is possible.
     *
     * @param current The value present in the current snapshot.
     * @param previous The value present in the previous snapshot.
     * @param applied The value being applied to the current snapshot.
     * @return always {@code null}.
     */
    public static Object resolveConflict(SnapshotMutationPolicy policy, Object current, 
            Object previous, Object applied) {
        return null;
    }

    /**
     * This has the same result as resolveConflict: always null, so no conflict is ever resolved.
     */
    public static Object resolveConflictCopy(SnapshotMutationPolicy policy, Object current, 
            Object previous, Object applied) {
        return SnapshotPolicyHelper.resolveConflict(policy, current, previous, applied);
    }
}
