/*
 * Observable whose subscription behaviour is chosen by kind: each kind wraps the downstream
 * observer in a different observer, built from source cast to the type that kind expects, before
 * subscribing it to upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class SwitchingObservable extends AbstractObservable {
    public final int kind;
    public final Object source;

    public SwitchingObservable(Observable observable, Object source, int kind) {
        super(observable);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        int i = this.kind;
        if (i == 0) {
            ObserverWrapper wrappedObserver = new ObserverWrapper(observer);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Kind 0 hands the u142a operator a fresh worker from the Scheduler3 on every
            // subscription.
            BaseScheduler worker = ((Scheduler3) this.source).createWorker();
            this.upstream.subscribe(new io.reactivex.internal.operators.observable.u142a(wrappedObserver, worker));
        } else if (i == 1) {
            Collection collection;
            try {
                Object call = ((Callable) this.source).call();
                // A null collection is turned into an exception here, so it reaches the observer
                // through the same error path as a failing supplier.
                PhotoUtils.checkNotNullWithMessage(call, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
                collection = (Collection) call;
            } catch (Throwable e) {
                // Fatal throwables are rethrown; the rest go to the observer through
                // EmptyDisposable.error, which calls onSubscribe before onError.
                LazyFactory.throwIfFatal(e);
                EmptyDisposable.error(e, observer);
                return;
            }
            this.upstream.subscribe(new ModeSwitchObserver(observer, collection, 0));
        } else if (i == 2) {
            BehaviorValue behaviorValue = (BehaviorValue) this.source;
            RepeatObserver repeatObserver = new RepeatObserver(observer, behaviorValue);
            // Subscribing the arbiter before the upstream gives the observer its disposable before
            // any event can arrive.
            observer.onSubscribe(repeatObserver.arbiter);
            this.upstream.subscribe(repeatObserver);
        } else if (i != 3) {
            Collection collection;
            try {
                collection = (Collection) ((ObjectFactory) this.source).call();
            } catch (Throwable e2) {
                LazyFactory.throwIfFatal(e2);
                EmptyDisposable.error(e2, observer);
                return;
            }
            this.upstream.subscribe(new SingleCollectionObserver(1, observer, collection));
        } else {
            NetworkStateRetryHandler networkStateRetryHandler = (NetworkStateRetryHandler) this.source;
            PredicateObserver predicateObserver = new PredicateObserver(observer, networkStateRetryHandler, 2);
            this.upstream.subscribe(predicateObserver);
        }
    }

    /**
     * Shortcut for kind 0, with the scheduler as source.
     */
    public SwitchingObservable(Observable observable, Scheduler3 scheduler3) {
        super(observable);
        this.kind = 0;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        this.source = scheduler3;
    }
}
