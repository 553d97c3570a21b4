/*
 * Adapts one stored name to three callback interfaces, forwarding it with each callback's argument
 * to a static helper.
 */
package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MultiCallbackAdapter implements FeatureManager.Callback, SuccessContinuation, Interpolator {
    public final String name;
    /**
     * Read only by then: 1 selects FirebaseMessaging.ᵀ and any other value FirebaseMessaging.ᒽ;
     * the interpolator and feature callbacks ignore it.
     */
    public final int kind;

    public MultiCallbackAdapter(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public float getInterpolation(float value) {
        return Transition.ᐟ(name, value);
    }

    @Override
    public void onCompleted(boolean success) {
        FacebookException.難經本義(name, success);
    }

    @Override
    public Task then(Object snapshot) {
        switch (kind) {
            case 1:
                // The cast requires a SnapshotResult and throws ClassCastException for another
                // type.
                return FirebaseMessaging.ᵀ(name, (SnapshotResult) snapshot);
            default:
                return FirebaseMessaging.ᒽ(name, (SnapshotResult) snapshot);
        }
    }
}
