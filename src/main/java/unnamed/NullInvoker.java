/*
 * Stateless three-argument function that ignores its arguments and always returns null, shared
 * through INSTANCE.
 */
package unnamed;

public final class NullInvoker implements ComposeFunction3 {
    public static final NullInvoker INSTANCE = new NullInvoker();

    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
