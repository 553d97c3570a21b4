/*
 * Privileged action whose run returns the sun.misc.Unsafe instance. It finds the instance by
 * scanning Unsafe's declared fields for one that holds an Unsafe, rather than looking a field up
 * by name.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessAction implements PrivilegedExceptionAction {
    public static Unsafe getUnsafe() throws IllegalAccessException {
        Field[] fields = Unsafe.class.getDeclaredFields();

        Field[] candidates = fields;
        int count = fields.length;

        for(int i = 0; i < count; ++i) {
            Field f = candidates[i];
            f.setAccessible(true);
            // get(null) reads a static field; on an instance field it throws NullPointerException.
            Object x = f.get(null);
            if (Unsafe.class.isInstance(x)) {
                return Unsafe.class.cast(x);
            }
        }

        // Reached when no declared field holds an Unsafe instance.
        throw new NoSuchFieldError("the Unsafe");
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
