/*
 * Reads and writes primitive fields through raw memory offsets. Boolean and byte access go through
 * UnsafeAccess, which picks a fast or slow path by its isUnsafeOptimized flag. Float and double
 * are stored as their raw bit patterns in int and long slots through the held Unsafe.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor3 extends MemoryAccessor2 {
    public UnsafeMemoryAccessor3(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // unnamed.MemoryAccessor2
    public final boolean getBoolean(Object obj, long j) {
        return UnsafeAccess.isUnsafeOptimized ? UnsafeAccess.getBooleanFast(obj, j) : UnsafeAccess.getBooleanSlow(obj, j);
    }

    @Override // unnamed.MemoryAccessor2
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeAccess.isUnsafeOptimized) {
            // true is written as byte 1 and false as 0.
            UnsafeAccess.putByteFast(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            UnsafeAccess.putByteSlow(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override // unnamed.MemoryAccessor2
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override // unnamed.MemoryAccessor2
    public final void putFloat(Object obj, long j, float f) {
        // 1.0f is stored as int 0x3F800000, and intBitsToFloat restores the same value; every NaN
        // is stored as one canonical NaN bit pattern.
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override // unnamed.MemoryAccessor2
    public final double getDouble(Object obj, long j) {
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override // unnamed.MemoryAccessor2
    public final void putDouble(Object obj, long j, double d) {
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override // unnamed.MemoryAccessor2
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeAccess.isUnsafeOptimized) {
            UnsafeAccess.putByteFast(obj, j, b);
        } else {
            UnsafeAccess.putByteSlow(obj, j, b);
        }
    }
}
