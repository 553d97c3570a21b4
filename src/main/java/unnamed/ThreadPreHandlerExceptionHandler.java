/*
 * Coroutine exception handler element that, on API 26 and 27 only, forwards an exception to the
 * thread's uncaught-exception pre-handler, obtained through a reflected Thread method. The method
 * is looked up on first use and cached in _preHandler. On other API levels, or when no handler is
 * found, handleException does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ThreadPreHandlerExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandlerElement {
    // Holds this until the lookup has run, then the found method or null.
    private volatile Object _preHandler = this;

    public ThreadPreHandlerExceptionHandler() {
        super(CoroutineContextSingleton.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
        try {
            // Build.VERSION_CODES.O is 26 and P is 28, so this check admits SDK 26 and 27.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION_CODES.P > Build.VERSION.SDK_INT) {
                Object obj = this._preHandler;
                Method method = obj != this ? (Method) obj : null;
                if (obj == this) {
                    Method method2;
                    try {
                        Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                        // Only a public static method is accepted because it is invoked with a
                        // null receiver, and any lookup failure caches null so the reflection is
                        // not retried.
                        method2 = (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) ? declaredMethod : null;
                    } catch (Throwable e) {
                        method2 = null;
                    }
                    this._preHandler = method2;
                    method = method2;
                }
                Object invoke = method != null ? method.invoke(null, new Object[0]) : null;
                if (invoke instanceof Thread.UncaughtExceptionHandler) {
                    uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
                }
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
                }
            }
        } catch (Throwable th2) {
            // Failures inside the handler, including exceptions thrown by the pre-handler itself,
            // are rethrown unchecked as they are.
            throw sneakyThrow(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
