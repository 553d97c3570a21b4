package unnamed;

import com.dorrarex.passwordmanager.shared.utils.NetworkStateProvider.NetworkState;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * The callbacks of fire-and-forget tasks. An error is logged (kind 20: the vault's lock task);
 * kind 19 takes a value and does nothing more; kind 18 lets a network state through while there
 * is a network (TimeProvider's wait for one).
 */
public final class ErrorConsumer implements Consumer<Object>, Predicate<Object> {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (value instanceof Throwable) {
            ErrorLogger.report((Throwable) value);
        }
    }

    @Override
    public boolean test(Object state) {
        return state == NetworkState.WIFI || state == NetworkState.MOBILE;
    }
}
