/*
 * Acts as a state listener. When notified, it replaces the container's content with the view that
 * the helper's lifecycle delegate creates from the stored inflater, parent and saved state.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class DeferredViewCreator implements ConnectionStateListener {
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final DeferredLifecycleHelper helper;
    public final Bundle savedState;
    public final ViewGroup parent;

    public DeferredViewCreator(DeferredLifecycleHelper helper, FrameLayout container, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        this.helper = helper;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = savedInstanceState;
    }

    @Override // unnamed.ConnectionStateListener
    public final int getState() {
        // Always reports the constant 2; nothing here changes it.
        return 2;
    }

    @Override // unnamed.ConnectionStateListener
    public final void onStateChanged() {
        // Clearing first keeps only the freshly created view in the container; without it, each
        // notification would stack another view.
        this.container.removeAllViews();
        LifecycleDelegate delegate = DeferredLifecycleHelper.zaa(this.helper);
        this.container.addView(delegate.onCreateView(this.inflater, this.parent, this.savedState));
    }
}
