/*
 * Holds a shared Utf8Processor and a helper that packs a lead byte and up to two following bytes
 * into one int. partialCodePoint reads the lead at i - 1 and the followers from i up to i2. It
 * returns -1 when the lead is above -12 or any follower is above -65; otherwise it XORs the bytes,
 * shifting each follower 8 bits further.
 */
package unnamed;

public abstract class Utf8Checker {
    public static final Utf8Processor POOL;

    static {
        // The offset is read only when both unsafe features are available.
        if (UnsafeSupport.arrayAccessAvailable && UnsafeSupport.bufferAccessAvailable) {
            // Reading the field forces its class to initialize.
            int i = UnsafeOffsets.byteArrayBase;
        }
        POOL = new Utf8Processor(28);
    }

    public static int partialCodePoint(int i, int i2, byte[] buffer) {
        int i3 = i2 - i;
        // i must be at least 1, because the lead byte is read at i - 1.
        byte b = buffer[i - 1];
        if (i3 != 0) {
            if (i3 == 1) {
                byte b2 = buffer[i];
                if (b > -12 || b2 > -65) {
                    return -1;
                }
                // The bytes are sign-extended before the XOR: lead -16 with follower -112 gives
                // -16 ^ -28672, which is 28656.
                return b ^ (b2 << 8);
            } else if (i3 == 2) {
                byte b3 = buffer[i];
                byte b4 = buffer[i + 1];
                if (b > -12 || b3 > -65 || b4 > -65) {
                    return -1;
                }
                return ((b3 << 8) ^ b) ^ (b4 << 16);
            } else {
                // More than two following bytes breaks this method's precondition.
                throw new AssertionError();
            }
        } else if (b > -12) {
            return -1;
        } else {
            return b;
        }
    }
}
