/*
 * Static helper that returns a mutable copy of a protobuf double list with the requested capacity,
 * typed as ProtobufList.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

public abstract class ProtobufListUtils {
    public static Internal.ProtobufList copyWithCapacity(Internal.DoubleList doubleList, int i) {
        return doubleList.mutableCopyWithCapacity(i);
    }
}
