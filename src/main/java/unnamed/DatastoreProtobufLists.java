/*
 * Makes a mutable copy of a DataStore protobuf IntList with the requested capacity and returns it
 * as a ProtobufList.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

public abstract class DatastoreProtobufLists {
    public static Internal.ProtobufList copyWithCapacity(Internal.IntList $this$copyWithCapacity, int size) {
        return $this$copyWithCapacity.mutableCopyWithCapacity(size);
    }
}
