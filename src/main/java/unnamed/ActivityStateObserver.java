/*
 * Forwards each lifecycle event to one of two static ComponentActivity hooks, passing along the
 * activity given at construction, with the type code choosing the hook.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityStateObserver implements LifecycleEventObserver {
    public final int type;
    public final ComponentActivity activity;

    public ActivityStateObserver(ComponentActivity componentActivity, int i) {
        this.type = i;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Type 0 goes to ˀ; any other value, not just 1, goes to ˁ.
        switch (this.type) {
            case 0:
                ComponentActivity.ˀ(this.activity, lifecycleOwner, event);
                return;
            default:
                ComponentActivity.ˁ(this.activity, lifecycleOwner, event);
                return;
        }
    }
}
