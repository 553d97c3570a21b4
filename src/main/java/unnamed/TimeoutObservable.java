/*
 * Operator that wraps each subscriber before subscribing it to the source: the observer goes into
 * a SerializedObserver and then into a DelayObserver holding the delay, the unit and a worker.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable extends AbstractObservable {

    public final long delay;

    public final Scheduler3 scheduler;

    public final TimeUnit unit;

    public TimeoutObservable(Observable source, long delay, TimeUnit unit, Scheduler3 scheduler) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(ObserverSink observer) {
        SerializedObserver serializedObserver = new SerializedObserver(observer);
        // A new worker is created for each subscription, so subscribers never share one.
        BaseScheduler worker = this.scheduler.createWorker();
        DelayObserver delayObserver = new DelayObserver(serializedObserver, this.delay, this.unit, worker);
        this.source.subscribe(delayObserver);
    }
}
