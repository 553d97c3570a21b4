/*
 * Provides an observer that is also a disposable, with behavior chosen by the kind passed to the
 * constructor. Kinds 0 and 1 keep the upstream disposable in an AtomicReference and dispose it
 * through DisposableHelper. Kind 2 keeps only an AtomicBoolean flag and hands the teardown to the
 * subclass's runDispose. The same kind picks the storage in the constructor and the branch in
 * dispose, isDisposed and onSubscribe, so every cast of state relies on the two agreeing.
 */
package unnamed;

import android.os.Looper;

import io.reactivex.internal.disposables.DisposableHelper;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableBase extends Object implements ResultObserver, Disposable, SingleObserver {
    /**
     * Fixed for the object's lifetime; kind 1 gets an AtomicReference, kind 2 an AtomicBoolean,
     * and any other value falls to the AtomicReference default.
     */
    public final int kind;
    /**
     * Typed as Serializable only because both atomic classes implement it; each method casts it
     * back according to kind.
     */
    public final Serializable state;

    public DisposableBase(int i) {
        kind = i;
        switch (i) {
            case 1:
                state = new AtomicReference<>();
                break;
            case 2:
                state = new AtomicBoolean();
                break;
            default:
                state = new AtomicReference<>();
        }
    }

    public abstract void runDispose();

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                DisposableHelper.dispose((AtomicReference) state);
                break;

            case 1:
                DisposableHelper.dispose((AtomicReference) state);
                break;

            default:
                // The compare-and-set lets exactly one caller win the false-to-true change, so
                // runDispose is triggered at most once even when dispose races on several threads.
                if (((AtomicBoolean)state).compareAndSet(false, true)) {
                    // On the main looper runDispose runs inline; from any other thread it is
                    // posted through the scheduler instead.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        runDispose();
                    } else {
                        SchedulerHolder.getScheduler().schedule(new TaskDispatchRunnable(this, 13));
                    }
                }
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (kind) {
            case 0:
                // Disposed means the slot now holds the DisposableHelper.DISPOSED sentinel rather
                // than a live disposable.
                return (((AtomicReference) state).get() == DisposableHelper.DISPOSED);
            case 1:
                return (((AtomicReference) state).get() == DisposableHelper.DISPOSED);
            default:
                // Reports true as soon as the flag is set, which can be before a posted runDispose
                // has actually run.
                return ((AtomicBoolean)state).get();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        switch (kind) {
            case 0:
                HttpUtil.setOnce((AtomicReference) state, disposable, getClass());
                break;
            default:
                HttpUtil.setOnce((AtomicReference) state, disposable, getClass());
        }
    }
}
