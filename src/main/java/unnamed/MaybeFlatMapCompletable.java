/*
 * Completable operator that maps the single value of a source through a mapper to a
 * CompletableSource and subscribes the observer to that source. When the source is a Callable, the
 * value is read synchronously at subscribe time. Otherwise subscription is delegated to an inner
 * observer built from the observer and the mapper.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class MaybeFlatMapCompletable extends CompletableBase {
    public final Observable source;
    public final KeySelector mapper;

    public MaybeFlatMapCompletable(Observable maybe, KeySelector mapper) {
        this.source = maybe;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(CompletableObserverContract observer) {
        Observable maybe = this.source;
        KeySelector mapper = this.mapper;

        // Fast path: a Callable source yields its value directly, so no upstream subscription is
        // needed.
        if (maybe instanceof Callable) {
            Callable callable = (Callable)maybe;
            CompletableSource component = null;
            try {
                Object v = callable.call();

                // A null value means the source is empty, so no mapping happens and the observer
                // is simply completed below.
                if (v != null) {
                    Object mapped = mapper.apply(v);
                    PhotoUtils.checkNotNullWithMessage(mapped, "The mapper returned a null CompletableSource");
                    component = (CompletableSource) mapped;
                }
            } catch (Throwable ex) {
                LazyFactory.handleError(ex);
                EmptyDisposable.error(ex, observer);
                return;
            }
            if (component == null) {
                EmptyDisposable.complete(observer);
                return;
            } else {
                ((CompletableBase) component).subscribe(observer);
            }
        } else {
            // Non-callable sources subscribe with an observer that wraps the downstream observer
            // together with the mapper.
            this.source.subscribe(new io.reactivex.internal.operators.mixed.ufb39(observer, mapper));
        }
    }
}
