package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context element that handles exceptions.
 */
public interface ExceptionHandlerElement extends CoroutineContext.Element {
    /**
     * Handles an exception originating from the given context.
     */
    void handleException(CoroutineContext context, Throwable throwable);
}
