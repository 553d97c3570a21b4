/*
 * Deferred step that reports a number through zaa and performs a lifecycle call on the helper's
 * delegate through zab.
 */
package unnamed;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

/**
 * Starts (kind 0) or resumes (other kinds) the helper's delegate.
 */
public final class DeferredLifecycleAction implements ConnectionStateListener {

    public final int kind;

    public final DeferredLifecycleHelper deferredLifecycleHelper;

    public DeferredLifecycleAction(DeferredLifecycleHelper deferredLifecycleHelper1, int kind) {
        this.kind = kind;
        this.deferredLifecycleHelper = deferredLifecycleHelper1;
    }

    @Override
    public final int zaa() {
        // The number pairs with the call made in zab: 4 goes with onStart for kind 0, and 5 goes
        // with onResume for every other kind.
        switch (kind) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }

    @Override
    public final void zab() {
        switch (kind) {
            case 0:
                // The delegate is fetched through the helper each time the step runs, not stored
                // when the step is constructed.
                DeferredLifecycleHelper.zaa(deferredLifecycleHelper).onStart();
                return;
            default:
                DeferredLifecycleHelper.zaa(deferredLifecycleHelper).onResume();
                return;
        }
    }
}
