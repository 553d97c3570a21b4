/*
 * PrivilegedExceptionAction that returns the sun.misc.Unsafe instance, so it can be run through
 * AccessController.doPrivileged as well as called directly through getUnsafe.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
    // Looks up the Unsafe singleton through its declared static fields.
    public static Unsafe getUnsafe() throws IllegalAccessException {
        Field field;
        Field[] declaredFields = Unsafe.class.getDeclaredFields();
        int length = declaredFields.length;
        for (int i = 0; i < length; i++) {
            field = declaredFields[i];
            // get(null) can read only static fields, so a non-static field reached before a match
            // would throw NullPointerException and end the scan.
            field.setAccessible(true);
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        // Reached only if no declared field holds an Unsafe instance.
        throw new NoSuchFieldError("the Unsafe");
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
