/*
 * Holds a 32-bit flag word that can be packed from four bytes and then changed one bit at a time.
 */
package unnamed;

public final class ByteBitmask {
    public int bits;
    public boolean dirty;

    public ByteBitmask(byte[] value) {
        this.dirty = false;
        bits = 0;
        // Packs value[0..3] big-endian, so {1,2,3,4} gives 0x01020304. The array needs at least
        // four bytes.
        int result = bits | (value[0] & 255);
        bits = result << 8;
        int result2 = bits | (value[1] & 255);
        bits = result2 << 8;
        int result3 = bits | (value[2] & 255);
        bits = result3 << 8;
        bits |= value[3] & 255;
    }

    public ByteBitmask() {
    }

    public final void setBit(int bit, boolean on) {
        // Bits are numbered from 1, so bit 1 uses mask 1 and bit 3 uses mask 4.
        int flag = 1 << (bit - 1);
        bits = on ? (bits | flag) : (bits & ~flag);
    }
}
