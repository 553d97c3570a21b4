/*
 * Base class for Maybe sources providing the subscribeOn and delay operators plus a subscribe
 * entry point that checks the observer and guards subclass code. Subclasses supply the actual
 * subscription logic in subscribeActual.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class RxMaybe implements MaybeSource {
    public final io.reactivex.internal.operators.maybe.u141f subscribeOn(Scheduler3 scheduler) {
        PhotoUtils.checkNotNullWithMessage(scheduler, "scheduler is null");
        return new io.reactivex.internal.operators.maybe.u141f(this, scheduler, 1);
    }

    /**
     * The delay is always in seconds on the computation scheduler, and negative values are
     * clamped: delay(-5) waits 0 seconds.
     */
    public final io.reactivex.internal.operators.maybe.u141f delay(long delay) {
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler3 scheduler = ExecutorSchedulers.computationScheduler;
        PhotoUtils.checkNotNullWithMessage(unit, "unit is null");
        PhotoUtils.checkNotNullWithMessage(scheduler, "scheduler is null");
        io.reactivex.internal.operators.maybe.u142a timer = new io.reactivex.internal.operators.maybe.u142a(Math.max(0L, delay), scheduler);
        return new io.reactivex.internal.operators.maybe.u141f(this, timer, 2);
    }

    /**
     * NullPointerExceptions from subscribeActual propagate unchanged. Any other throwable is
     * passed to LazyFactory.handleError and rethrown as a NullPointerException with the original
     * as its cause.
     */
    public final void subscribe(ResultObserver observer) {
        PhotoUtils.checkNotNullWithMessage(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            LazyFactory.handleError(e);
            NullPointerException e2 = new NullPointerException("subscribeActual failed");
            e2.initCause(e);
            throw e2;
        }
    }

    public abstract void subscribeActual(ResultObserver observer);
}
