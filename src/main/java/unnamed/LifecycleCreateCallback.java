/*
 * Deferred lifecycle step that, when run, passes the saved state Bundle to onCreate on the object
 * DeferredLifecycleHelper.zaa returns for the captured helper.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class LifecycleCreateCallback implements ConnectionStateListener {
    public final DeferredLifecycleHelper helper;
    public final Bundle savedInstanceState;

    public LifecycleCreateCallback(DeferredLifecycleHelper helper, Bundle savedInstanceState) {
        this.helper = helper;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final int zaa() {
        return 1;
    }

    @Override
    public final void zab() {
        DeferredLifecycleHelper.zaa(this.helper).onCreate(this.savedInstanceState);
    }
}
