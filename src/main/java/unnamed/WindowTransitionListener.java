/*
 * Transition listener whose action depends on mode and on the type of target. Modes 0 and 1 treat
 * the target as a Window and remove its background when a transition starts, and mode 0 also
 * restores it at the end. Mode 2 treats the target as an Activity. When the transition ends, it
 * makes the captured shared element fully opaque again, clears the shared reference, and finishes
 * the activity without a closing animation. All other combinations do nothing.
 */
package unnamed;

import android.app.Activity;
import android.transition.Transition;
import android.view.View;
import android.view.Window;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

public final class WindowTransitionListener extends TransitionListenerBase {
    public final int mode;
    /**
     * Its type must match the mode: a Window for modes 0 and 1, an Activity for mode 2. A mismatch
     * throws ClassCastException on the first callback that casts it.
     */
    public final Object target;

    public WindowTransitionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionStart(Transition transition) {
        switch (mode) {
            case 0:
                MaterialContainerTransformSharedElementCallback.removeWindowBackground((Window) target);
                return;
            // Mode 1 does nothing at the end, so the background stays removed.
            case 1:
                MaterialContainerTransformSharedElementCallback.removeWindowBackground((Window) target);
                return;
            default:
                return;
        }
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionEnd(Transition transition) {
        switch (mode) {
            case 0:
                MaterialContainerTransformSharedElementCallback.restoreWindowBackground((Window) target);
                return;
            case 2:
                Activity activity = (Activity) target;
                // The shared reference is cleared only when its view is still present; if the
                // reference has emptied, the field stays set.
                if (MaterialContainerTransformSharedElementCallback.capturedSharedElement != null) {
                    View view = (View) MaterialContainerTransformSharedElementCallback.capturedSharedElement.get();
                    if (view != null) {
                        view.setAlpha(1.0f);
                        MaterialContainerTransformSharedElementCallback.capturedSharedElement = null;
                    }
                }
                // The activity finishes even when no shared element was captured.
                activity.finish();
                // Passing 0 for both animations turns off the closing animation.
                activity.overridePendingTransition(0, 0);
                return;
            default:
                return;
        }
    }
}
