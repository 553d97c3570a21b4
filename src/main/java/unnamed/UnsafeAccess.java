/*
 * Wraps a sun.misc.Unsafe instance. The int, long and object field accessors, the offset queries
 * and the index scale delegate straight to it. Byte, boolean, float and double access, raw-address
 * reads and writes, array copies and the memory-access check are left to subclasses. Callers get
 * an offset from objectFieldOffset or arrayBaseOffset and pass it with the target object to the
 * get and put methods. supportsFieldAccess reports whether the delegated methods exist.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccess {

    public final Unsafe unsafe;

    public UnsafeAccess(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final long objectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    public final int getInt(Object obj, long j) {
        return this.unsafe.getInt(obj, j);
    }

    /**
     * An array element's offset is arrayBaseOffset plus the index times arrayIndexScale. For
     * example, with base 16 and scale 4, index 3 sits at offset 28.
     */
    public final int arrayBaseOffset(Class cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    public abstract byte getByte(Object obj, long j);

    public abstract double getDouble(Object obj, long j);

    public abstract float getFloat(Object obj, long j);

    public final long getLong(Object obj, long j) {
        return this.unsafe.getLong(obj, j);
    }

    public final int arrayIndexScale(Class cls) {
        return this.unsafe.arrayIndexScale(cls);
    }

    public final Object getObject(Object obj, long j) {
        return this.unsafe.getObject(obj, j);
    }

    public abstract boolean getBoolean(Object obj, long j);

    /**
     * These methods take only a long address and no base object.
     */
    public abstract byte getByteAt(long j);

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract long getLongAt(long j);

    public abstract void copyFromArray(byte[] bArr, long j, long j2, long j3);

    public abstract void putByte(Object obj, long j, byte b);

    public final void putLong(Object obj, long j, long j2) {
        this.unsafe.putLong(obj, j, j2);
    }

    public abstract void putByteAt(long j, byte b);

    public final void putInt(Object obj, long j, int i) {
        this.unsafe.putInt(obj, j, i);
    }

    public abstract void copyToArray(long j, byte[] bArr, long j2, long j3);

    public final void putObject(Object obj, long j, Object obj2) {
        this.unsafe.putObject(obj, j, obj2);
    }

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);

    // Checks via reflection that the Unsafe instance offers the field access methods used here.
    public boolean supportsFieldAccess() {
        Unsafe unsafe = this.unsafe;
        if (unsafe == null) {
            return false;
        }
        try {
            Class<?> cls = unsafe.getClass();
            cls.getMethod("objectFieldOffset", Field.class);
            cls.getMethod("arrayBaseOffset", Class.class);
            cls.getMethod("arrayIndexScale", Class.class);
            // Long.TYPE is the primitive long class, so the lookups match the (Object, long)
            // signatures. Using the boxed Long would find no method.
            Class<Long> cls2 = Long.TYPE;
            cls.getMethod("getInt", Object.class, cls2);
            cls.getMethod("putInt", Object.class, cls2, Integer.TYPE);
            cls.getMethod("getLong", Object.class, cls2);
            cls.getMethod("putLong", Object.class, cls2, cls2);
            Class cls3 = Object.class;
            cls.getMethod("getObject", cls3, cls2);
            cls.getMethod("putObject", cls3, cls2, cls3);
            return true;
        } catch (Throwable th) {
            MemoryUtil.logFailure(th);
            return false;
        }
    }

    public abstract boolean supportsMemoryAccess();
}
