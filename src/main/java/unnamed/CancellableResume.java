/*
 * Contract for a resumable continuation that also supports cancellation: resume with a
 * cancellation callback, try a resume and then complete it, register a cancellation handler,
 * cancel with a cause, and check whether it is still active.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CancellableResume extends Continuation2 {
    void completeResume(Object idempotent);

    void resume(Object value, ComposableFunction3 onCancellation);

    void invokeOnCancellation(Function1 handler);

    EntitySelectionListener tryResume(Object value, ComposableFunction3 idempotent);

    void resumeWithHandler(Object value, Function1 onCancellation);

    boolean cancel(Throwable cause);

    boolean isActive();
}
