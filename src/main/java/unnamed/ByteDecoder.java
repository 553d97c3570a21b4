/*
 * Contract for turning a byte array into an object, with getType reporting the class that decoding
 * produces.
 */
package unnamed;

public interface ByteDecoder {
    Object decode(byte[] bArr);

    Class getType();
}
