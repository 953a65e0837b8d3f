/*
 * Copies a datastore protobuf float list into a new mutable list with the requested capacity.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

public abstract class FloatListCopy {
    public static Internal.ProtobufList copyFloatListWithCapacityAlt(Internal.FloatList list, int capacity) {
        return list.mutableCopyWithCapacity(capacity);
    }
}
