/*
 * Shared completable source that completes each observer as soon as it subscribes, emitting no
 * values and no error.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends AbstractPublisher {
    public static final EmptyCompletable INSTANCE = new EmptyCompletable();

    @Override
    public final void subscribeActual(CompletableObserverContract observer) {
        EmptyDisposable.complete(observer);
    }
}
