/*
 * Single shared context key typed to CoroutineExceptionHandler, adding no behavior of its own.
 */
package unnamed;

public final class CoroutineContextSingleton
        implements kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.CoroutineExceptionHandler> {
    public static final CoroutineContextSingleton INSTANCE = new CoroutineContextSingleton();
}
