/*
 * Per-message-type contract: create, merge from a reader or a byte range, compare, hash, size,
 * check initialization and make immutable message objects, with zzcb as the message type.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzcb;

public interface MessageSchema {
    void copyField(Object obj, Object obj2);

    boolean equalsMessage(zzcb message, zzcb other);

    int getSerializedSize(zzcb message);

    int hashMessage(zzcb message);

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    Object newInstance();

    void mergeFrom(Object obj, ReaderContext readerContext);

    void mergeFromBytes(Object obj, byte[] bArr, int i, int i2, ExtensionRegistry extensionRegistry);
}
