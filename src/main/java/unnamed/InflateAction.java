/*
 * Stores the arguments of an inflate call so they can be applied later. When onStateChanged runs,
 * it fetches the lifecycle delegate from the helper through zaa and calls onInflate on it with the
 * saved activity, attributes and state.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class InflateAction implements ConnectionStateListener {
    public final DeferredLifecycleHelper helper;
    public final Activity activity;
    public final Bundle attributes;
    public final Bundle savedState;

    public InflateAction(DeferredLifecycleHelper helper, Activity activity, Bundle attributes, Bundle savedState) {
        this.helper = helper;
        this.activity = activity;
        this.attributes = attributes;
        this.savedState = savedState;
    }

    @Override
    public final int getState() {
        // Fixed state value reported for this action.
        return 0;
    }

    @Override
    public final void onStateChanged() {
        LifecycleDelegate delegate = DeferredLifecycleHelper.zaa(this.helper);
        delegate.onInflate(this.activity, this.attributes, this.savedState);
    }
}
