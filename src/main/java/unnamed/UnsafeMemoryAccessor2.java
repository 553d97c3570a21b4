/*
 * Reads and writes primitive values at raw offsets in objects through sun.misc.Unsafe. Doubles and
 * floats are stored as their raw long and int bit patterns. Booleans and bytes go through
 * MemoryUtils, which picks one of two byte routines by its supportsUnsafe flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2
extends MemoryAccessor2 {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putBoolean(Object object, long l, boolean bl) {
        if (MemoryUtils.supportsUnsafe) {
            // A boolean is stored as one byte: 1 for true and 0 for false.
            MemoryUtils.putByteUnsafe(object, l, bl ? (byte)1 : 0);
            return;
        }
        MemoryUtils.putByteSafe(object, l, bl ? (byte)1 : 0);
    }

    @Override
    public final void putByte(Object object, long l, byte by2) {
        if (MemoryUtils.supportsUnsafe) {
            MemoryUtils.putByteUnsafe(object, l, by2);
            return;
        }
        MemoryUtils.putByteSafe(object, l, by2);
    }

    @Override
    public final void putDouble(Object object, long l, double d) {
        // doubleToLongBits keeps the exact bits, so getDouble reads back the same value. Every NaN
        // form becomes one canonical NaN.
        long l2 = Double.doubleToLongBits(d);
        this.unsafe.putLong(object, l, l2);
    }

    @Override
    public final void putFloat(Object object, long l, float f) {
        // floatToIntBits works the same way, so 1.0f is stored as 0x3F800000 and every NaN form
        // becomes one canonical NaN.
        int n2 = Float.floatToIntBits(f);
        this.unsafe.putInt(object, l, n2);
    }

    @Override
    public final boolean getBoolean(Object object, long l) {
        if (MemoryUtils.supportsUnsafe) {
            return MemoryUtils.getBooleanUnsafe(object, l);
        }
        return MemoryUtils.getBooleanSafe(object, l);
    }

    @Override
    public final double getDouble(Object object, long l) {
        // The offset must point at eight bytes that were written as a long or as the bits of a
        // double for the result to mean anything.
        return Double.longBitsToDouble(this.unsafe.getLong(object, l));
    }

    @Override
    public final float getFloat(Object object, long l) {
        return Float.intBitsToFloat(this.unsafe.getInt(object, l));
    }
}
