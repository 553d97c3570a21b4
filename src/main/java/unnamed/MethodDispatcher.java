/*
 * Routes proxy method calls to a SwitchingAdapter by method name. A static map is built once from
 * the public methods that SwitchingAdapter itself declares. invoke looks up each incoming call by
 * name alone and calls the matching method on the delegate.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessControlException;

public final class MethodDispatcher implements InvocationHandler {

    public static final ImmutableMap METHODS;

    public final SwitchingAdapter delegate;

    static {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (Method method : SwitchingAdapter.class.getMethods()) {
            // Skips methods inherited from superclasses such as Object, so calls like toString on
            // the proxy find no entry and throw UnsupportedOperationException.
            if (method.getDeclaringClass().equals(SwitchingAdapter.class)) {
                try {
                    method.setAccessible(true);
                } catch (AccessControlException e) {
                }
                // Keys are names only, so overloads collide, and buildKeepingLast keeps whichever
                // overload getMethods listed last.
                builder.put(method.getName(), method);
            }
        }
        METHODS = builder.buildKeepingLast();
    }

    public MethodDispatcher(SwitchingAdapter switchingAdapter) {
        this.delegate = switchingAdapter;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        String name = method.getName();
        // The incoming method's parameter types are ignored; the arguments must match whatever
        // method is stored under that name.
        Method method2 = (Method) METHODS.get(name);
        if (method2 == null) {
            throw new UnsupportedOperationException(name);
        }
        try {
            return method2.invoke(this.delegate, objArr);
        } catch (InvocationTargetException e) {
            // Rethrows the delegate's own exception, so callers see the real failure rather than
            // the reflection wrapper.
            throw e.getCause();
        }
    }
}
