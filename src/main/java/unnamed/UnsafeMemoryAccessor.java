/*
 * Reads and writes fields at raw offsets through Unsafe. Floats and doubles are stored as their
 * int and long bit patterns. Booleans are delegated to UnsafeFieldAccessor, which picks an Android
 * or plain Java path by its isAndroid flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor2 {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeFieldAccessor.isAndroid) {
            UnsafeFieldAccessor.putBooleanAndroid(obj, j, z);
        } else {
            UnsafeFieldAccessor.putBooleanJava(obj, j, z);
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        // floatToIntBits turns every NaN into one canonical pattern; 1.0f, for example, is written
        // as the int 0x3F800000 and reads back as 1.0f.
        unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        if (UnsafeFieldAccessor.isAndroid) {
            return UnsafeFieldAccessor.getBooleanAndroid(obj, j);
        }
        return UnsafeFieldAccessor.getBooleanJava(obj, j);
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(unsafe.getInt(obj, j));
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return Double.longBitsToDouble(unsafe.getLong(obj, j));
    }
}
