/*
 * Reads and writes raw values at object offsets through sun.misc.Unsafe: booleans and bytes go
 * through UnsafeAccess helpers chosen by the platform byte order, while floats and doubles travel
 * as their int or long bit patterns.
 */
package unnamed;

import sun.misc.Unsafe;

@SuppressWarnings({"sunapi", "Java8UnsupportedApi"})
public final class UnsafeMemoryAccessor5 extends MemoryAccessor2 {

    public UnsafeMemoryAccessor5(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        return UnsafeAccess.IS_BIG_ENDIAN ? UnsafeAccess.getBooleanBigEndian(target, offset) : UnsafeAccess.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
        } else {
            UnsafeAccess.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
        }
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // The bits are reinterpreted, not converted, so the int at that offset must have been
        // written as float bits; getDouble works the same way with long bits.
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // Float.floatToIntBits collapses every NaN to one canonical pattern, so NaN payloads are
        // not kept on write; putDouble does the same with doubleToLongBits.
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putByte(Object target, long index, byte value) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(target, index, value);
        } else {
            UnsafeAccess.putByteLittleEndian(target, index, value);
        }
    }
}
