/*
 * Single-style source that wraps another source together with a delay and a scheduler. Subscribing
 * hands the observer a SequentialDisposable first, then subscribes the wrapped source through a
 * SwitchingAdapter that shares that disposable.
 */
package unnamed;

import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;

public final class ObservableDelay extends SingleSource {
    public final long delay;
    public final Scheduler3 scheduler;
    public final SingleSource source;

    public ObservableDelay(SingleSource source, long delay, Scheduler3 scheduler) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        this.source = source;
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        SequentialDisposable sd = new SequentialDisposable();
        observer.onSubscribe(sd);
        // Passes this instance, so the adapter can reach the delay and scheduler fields.
        this.source.subscribe(new SwitchingAdapter(this, sd, observer));
    }
}
