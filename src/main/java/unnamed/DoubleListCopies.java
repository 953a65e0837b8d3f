/*
 * Makes a mutable copy of a datastore protobuf double list with the requested capacity, returned
 * as a ProtobufList.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

public abstract class DoubleListCopies {
    public static Internal.ProtobufList copyDoubleListWithCapacity(Internal.DoubleList list, int capacity) {
        return list.mutableCopyWithCapacity(capacity);
    }
}
