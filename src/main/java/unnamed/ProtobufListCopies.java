/*
 * Makes a mutable copy of a Tink-shaded protobuf IntList with the requested capacity and returns
 * it as a ProtobufList.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.Internal;

public abstract class ProtobufListCopies {
    public static Internal.ProtobufList copyWithCapacity(Internal.IntList $this$copyWithCapacity, int size) {
        return $this$copyWithCapacity.mutableCopyWithCapacity(size);
    }
}
