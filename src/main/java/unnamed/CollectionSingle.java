/*
 * Gathers a source's items into a collection and emits that collection to one single observer.
 * Each subscription first asks the factory for a collection. If that call throws, the error goes
 * straight to the observer and the source is never subscribed. toFlowable passes the same source
 * and factory to a switching observable.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Collection;

public final class CollectionSingle extends Single implements Convertible {
    public final ObjectFactory callable;
    public final CombineSourceObservable source;

    public CollectionSingle(CombineSourceObservable combineSourceObservable) {
        this.source = combineSourceObservable;
        this.callable = new ObjectFactory(0);
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        Collection collection;
        try {
            collection = (Collection) this.callable.call();
        } catch (Throwable th) {
            LazyFactory.throwIfFatal(th);
            EmptyDisposable.error(th, observer);
            return;
        }
        // The source is subscribed only after the collection exists, and the observer is handed
        // that collection to fill.
        this.source.subscribe(new SingleCollectionObserver(2, observer, collection));
    }

    @Override
    public final Observable toFlowable() {
        return new SwitchingObservable(this.source, this.callable, 4);
    }
}
