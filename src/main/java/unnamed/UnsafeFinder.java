/*
 * Finds the sun.misc.Unsafe singleton by making each field Unsafe declares accessible, reading it
 * as a static field and returning the first value that is an Unsafe. If no field qualifies it
 * throws NoSuchFieldError. run wraps the search as a PrivilegedExceptionAction.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFinder implements PrivilegedExceptionAction {
        /** Looks up the {@link Unsafe} instance among its own static fields. */
        public static Unsafe findUnsafe() throws IllegalAccessException {
            for(Field f : Unsafe.class.getDeclaredFields()) {
                f.setAccessible(true);
                Object obj = f.get(null);
                if(Unsafe.class.isInstance(obj)) {
                    return Unsafe.class.cast(obj);
                }
            }
            throw new NoSuchFieldError("the Unsafe");
        }

        @Override
        public final Object run() throws IllegalAccessException {
            return findUnsafe();
        }
    }
