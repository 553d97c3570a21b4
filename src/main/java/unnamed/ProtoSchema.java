/*
 * Defines the operations a message schema supplies: creating, merging from another instance or a
 * byte range, making immutable, checking initialization, sizing and comparing messages.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzev;

public interface ProtoSchema {
    void mergeFrom(Object obj, Object obj2);

    void mergeFromBytes(Object obj, byte[] data, int offset, int limit, BlockByteBuffer blockByteBuffer);

    void makeImmutable(Object obj);

    boolean isInitialized(Object obj);

    Object newInstance();

    int getSerializedSize(zzev message);

    boolean isEqual(zzev first, zzev second);
}
