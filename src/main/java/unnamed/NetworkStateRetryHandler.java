package unnamed;

import com.dorrarex.passwordmanager.bl.TimeProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * One class serving as predicate and consumer for time synchronization. The mode only matters in
 * accept. Its selector role (a network state -> the wait for the time server over R8 copies of
 * RxJava operators) is used by no file and is dropped.
 */
public final class NetworkStateRetryHandler implements Predicate<Object>, Consumer<Object> {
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
            // Any other mode calls refreshCurrentTime.
            default:
                TimeProvider.refreshCurrentTime(this.provider);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Passes only while the provider is not yet synchronized.
        return !((TimeProvider) this.provider).isSynchronized();
    }
}
