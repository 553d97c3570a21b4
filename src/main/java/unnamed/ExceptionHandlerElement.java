package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * A coroutine context element that handles exceptions.
 */
public interface ExceptionHandlerElement extends CoroutineExceptionHandler {
    /**
     * Handles an exception originating from the given context.
     */
    void handleException(CoroutineContext context, Throwable throwable);
}
