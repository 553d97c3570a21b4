/*
 * Returns a mutable copy of a protobuf double list with the requested capacity.
 */
package unnamed;

import com.google.protobuf.Internal;

public abstract class ProtoListCopier {
    public static Internal.ProtobufList copyList(Internal.DoubleList list, int capacity) {
        return list.mutableCopyWithCapacity_2(capacity);
    }
}
