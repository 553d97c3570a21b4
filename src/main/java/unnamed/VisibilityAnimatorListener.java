/*
 * Animator listener with two behaviours, picked by which constructor ran. Mode 0 cross-fades two
 * views: on start with visible true, it shows other and makes target transparent and invisible. On
 * end with visible false, it hides other and restores target to opaque and visible. Mode 1 tracks
 * a FabImpl's animation: start records the animator and animationMode 2, and end clears both and
 * notifies the optional listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final boolean visible;
    public final Object target;
    public final Object other;

    /**
     * The first view becomes other and the second becomes target.
     */
    public VisibilityAnimatorListener(boolean visible, View view, View view1) {
        this.mode = 0;
        this.visible = visible;
        this.other = view;
        this.target = view1;
    }

    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE.
                View view = (View) this.target;
                if (!visible) {
                    ((View) other).setVisibility(4);
                    view.setAlpha(1.0f);
                    view.setVisibility(0);
                }
                break;
            default:
                // Undoes what onAnimationStart recorded on the FabImpl.
                FabImpl impl = (FabImpl) this.target;
                impl.animationMode = 0;
                impl.currentAnimator = null;
                AnimationTarget listener = (AnimationTarget) this.other;
                // With a listener, calls onShown on an object it holds, passing another of its
                // fields; a null listener skips the callback.
                if (listener != null) {
                    ((com.google.android.material.floatingactionbutton.u14bd)
                                    listener)
                            .難經本義.onShown(((com.google.android.material.floatingactionbutton
                                            .u14bd)
                                    listener)
                            .יִ);
                }
                break;
        }
    }

    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                View view = (View) this.target;
                if (visible) {
                    ((View) other).setVisibility(0);
                    view.setAlpha(0.0f);
                    view.setVisibility(4);
                }
                break;
            default:
                FabImpl impl = (FabImpl) this.target;
                // Makes the button visible before its animation runs, passing the visible flag
                // through.
                impl.fab.internalSetVisibility(0, visible);
                impl.animationMode = 2;
                impl.currentAnimator = animator;
                break;
        }
    }

    public VisibilityAnimatorListener(
            FabImpl impl,
            boolean visible,
            AnimationTarget listener) {
        this.mode = 1;
        this.target = impl;
        this.visible = visible;
        this.other = listener;
    }
}
