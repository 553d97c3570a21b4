/*
 * Holds two byte arrays side by side; the constructor stores the references as given, without
 * copying.
 */
package unnamed;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] bArr, byte[] bArr2) {
        this.first = bArr;
        this.second = bArr2;
    }
}
