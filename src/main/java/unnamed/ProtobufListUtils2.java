/*
 * Returns a mutable copy of the given float list with the requested capacity, typed as
 * ProtobufList.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

public abstract class ProtobufListUtils2 {
    public static Internal.ProtobufList copyWithCapacity(Internal.FloatList floatList, int i2) {
        return floatList.mutableCopyWithCapacity(i2);
    }
}
