/*
 * Static helper that returns a mutable copy of a protobuf float list with the given capacity.
 */
package unnamed;

import com.google.protobuf.Internal;

public abstract class ProtobufLists {
    public static Internal.ProtobufList copyWithCapacity(Internal.FloatList floatList, int i) {
        return floatList.mutableCopyWithCapacity(i);
    }
}
