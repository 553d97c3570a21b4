package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

public abstract class ProtoListUtil {
    /**
     * Returns a mutable copy of the list with capacity i.
     */
    public static Internal.ProtobufList copyWithCapacity(Internal.IntList list, int i) {
        return list.mutableCopyWithCapacity_2(i);
    }
}
