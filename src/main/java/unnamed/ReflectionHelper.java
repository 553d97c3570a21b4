/*
 * Looks up a class, and a method on it that takes one String parameter, by decoded names once at
 * class load. The results are exposed as static fields.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ReflectionHelper {
    public static final Class targetClass;
    public static final Method targetMethod;

    static {
        String classes = StringDecoder.decode("");
        String method = StringDecoder.decode("");
        Class foundClass = null;
        Method foundMethod = null;
        try {
            foundClass = Class.forName(classes);
            foundMethod = foundClass.getDeclaredMethod(method, String.class);
        } catch (Throwable t) {
            String model = Build2.MODEL;
        }
        targetClass = foundClass;
        targetMethod = foundMethod;
    }
}
