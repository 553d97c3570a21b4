/*
 * Returns intList.mutableCopyWithCapacity(capacity), typed as the raw ProtobufList that IntList
 * extends.
 */
package unnamed;

import com.google.protobuf.Internal;

public abstract class ProtobufListUtils3 {
   public static Internal.ProtobufList copyWithCapacity(Internal.IntList intList, int capacity) {
      return intList.mutableCopyWithCapacity(capacity);
   }
}
