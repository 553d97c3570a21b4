/*
 * EncodedKey built from the first 25 bytes of the array, zero-padded if the array is shorter,
 * while toBytes returns the whole original array.
 */
package unnamed;

import java.util.Arrays;

public final class KeyBlock extends EncodedKey {
    public final byte[] keyBytes;

    public KeyBlock(byte[] bArr) {
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.keyBytes = bArr;
    }

    @Override
    public final byte[] toBytes() {
        return this.keyBytes;
    }
}
