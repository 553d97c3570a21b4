/*
 * An Observable that, for each subscriber, maps one stored value to an ObservableSource and relays
 * that source. A source that is also Callable is called directly instead of subscribed.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap$ScalarDisposable;

import java.util.concurrent.Callable;

public final class MapCallableObservable extends Observable {
    public final Object value;
    public final KeySelector mapper;

    public MapCallableObservable(Object value, KeySelector mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(ObserverSink sub) {
        ObservableSource next;
        // Anything thrown by the mapper or by PhotoUtils.checkNotNullWithMessage, including on a
        // null result, goes to sub through EmptyDisposable.error, and nothing further runs.
        try {
            Object xi = this.mapper.apply(this.value);
            PhotoUtils.checkNotNullWithMessage(xi, "The mapper returned a null ObservableSource");
            next = (ObservableSource) xi;
        } catch (Throwable th) {
            EmptyDisposable.error(th, sub);
            return;
        }
        if (next instanceof Callable) {
            Object next2;
            try {
                next2 = ((Callable) next).call();
            } catch (Throwable th2) {
                LazyFactory.throwIfFatal(th2);
                EmptyDisposable.error(th2, sub);
                return;
            }
            // A null value from call() completes the subscriber with no items. A non-null value is
            // emitted once through a ScalarDisposable, which is handed to onSubscribe before run.
            if (next2 == null) {
                EmptyDisposable.complete(sub);
                return;
            }
            ObservableScalarXMap$ScalarDisposable parent = new ObservableScalarXMap$ScalarDisposable(sub, next2);
            sub.onSubscribe(parent);
            parent.run();
        } else {
            // Otherwise the subscriber is attached to the mapped source directly.
            next.subscribe(sub);
        }
    }
}
