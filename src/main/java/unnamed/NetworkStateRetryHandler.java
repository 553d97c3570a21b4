package unnamed;

import com.dorrarex.passwordmanager.bl.TimeProvider;
import com.dorrarex.passwordmanager.shared.utils.NetworkStateProvider;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * One class serving as predicate, selector and consumer for time synchronization. The mode only
 * matters in accept.
 */
public final class NetworkStateRetryHandler implements Predicate<Object>, Function<Object, Object>, Consumer<Object> {
    public final int mode;
    public final TimeProvider provider;

    public NetworkStateRetryHandler(TimeProvider timeProvider, int i) {
        this.mode = i;
        this.provider = timeProvider;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            // Mode 2 receives a Throwable, ignores it and calls updateCurrentTime.
            case 2:
                Throwable th = (Throwable) obj;
                TimeProvider.updateCurrentTime(this.provider);
                return;
            // Any other mode, including mode 3 created below, calls refreshCurrentTime.
            default:
                TimeProvider.refreshCurrentTime(this.provider);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        TimeProvider timeProvider = this.provider;
        NetworkStateProvider.NetworkState networkStateProvider$NetworkState = (NetworkStateProvider.NetworkState) obj;
        int i = TimeProvider.$r8$clinit;
        io.reactivex.internal.operators.observable.u1421 subscribed = timeProvider.synchronizationSubject.ᴶ(ExecutorSchedulers.background);
        TransformedObservable transformed = new TransformedObservable(subscribed, new ErrorConsumer(21), 0);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        io.reactivex.Scheduler scheduler = ExecutorSchedulers.timer;
        // These checks run before the observable is built, so a null value fails here.
        PhotoUtils.checkNotNullWithMessage(timeUnit, "timeUnit is null");
        PhotoUtils.checkNotNullWithMessage(scheduler, "scheduler is null");
        io.reactivex.internal.operators.observable.u6e6 delayed = new io.reactivex.internal.operators.observable.u6e6(transformed, scheduler);
        ObservableChain withErrorHandler = delayed.ᒽ(new NetworkStateRetryHandler(timeProvider, 2));
        LimitedObservable limited = new io.reactivex.internal.operators.observable.u1c3(withErrorHandler).ı(1L);
        return new SubscribingObserver(limited, new NetworkStateRetryHandler(timeProvider, 3), io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.יּ);
    }

    @Override
    public final boolean test(Object obj) {
        // Passes only while the provider is not yet synchronized.
        return !((TimeProvider) this.provider).isSynchronized();
    }
}
