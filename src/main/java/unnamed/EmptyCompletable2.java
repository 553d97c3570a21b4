/*
 * Observable that completes each subscriber at once without emitting any item; call() returns
 * null.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyCompletable2 extends Observable implements CallableSingle {
    /**
     * The class holds no fields, so one shared instance serves every caller.
     */
    public static final EmptyCompletable2 INSTANCE = new EmptyCompletable2();

    @Override
    public final void subscribeActual(ObserverSink observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public final Object call() {
        return null;
    }
}
