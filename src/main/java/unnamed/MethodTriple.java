/*
 * Immutable container for three reflective Method references, fixed at construction; it never
 * invokes them itself.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodTriple {
    public final Method primaryMethod;
    public final Method secondaryMethod;
    public final Method tertiaryMethod;

    public MethodTriple(Method method, Method method2, Method method3) {
        this.primaryMethod = method;
        this.secondaryMethod = method2;
        this.tertiaryMethod = method3;
    }
}
