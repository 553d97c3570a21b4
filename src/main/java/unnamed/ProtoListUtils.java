package unnamed;

import com.google.protobuf.Internal;

/**
 * Utilities for use with {@link Internal.ProtobufList}.
 */
public abstract class ProtoListUtils {
  /**
   * Returns a mutable copy of the long list, passing delta as the requested capacity.
   */
  public static Internal.ProtobufList copyListWithCapacity(
      Internal.LongList ldl, int delta) {
    return ldl.mutableCopyWithCapacity_2(delta);
  }
}
