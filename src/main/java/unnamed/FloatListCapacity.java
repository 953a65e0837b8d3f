/*
 * Copies a shaded Tink protobuf float list into a new mutable list with the requested capacity.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.Internal;

public abstract class FloatListCapacity {
    public static Internal.ProtobufList copyFloatListWithCapacity(Internal.FloatList list, int capacity) {
        return list.mutableCopyWithCapacity(capacity);
    }
}
