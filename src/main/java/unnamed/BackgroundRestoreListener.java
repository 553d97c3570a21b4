/*
 * Animator listener that puts a saved drawable back as a view's background when an animation
 * stops. The mode fixed at construction decides whether cancel or end triggers the restore. Start
 * and repeat do nothing in every mode.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class BackgroundRestoreListener implements Animator.AnimatorListener {
    public final int mode;
    public final View view;
    public final Drawable drawable;

    public BackgroundRestoreListener(View view, Drawable drawable, int mode) {
        this.mode = mode;
        this.view = view;
        this.drawable = drawable;
    }

    private final void onAnimationPause(Animator animator) {}
    private final void onAnimationResume(Animator animator) {}
    private final void onAnimationFrame(Animator animator) {}
    private final void onAnimationUpdate(Animator animator) {}
    private final void onAnimationTick(Animator animator) {}
    private final void onAnimationFinish(Animator animator) {}

    // Mode 0 restores the background on cancel, any other mode on end.
    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 0:
                view.setBackground(drawable);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Animator.cancel() also calls onAnimationEnd, so a non-zero mode restores on a normal
        // finish and again after a cancel. Mode 0 restores only on cancel.
        switch (mode) {
            case 0:
                break;
            default:
                view.setBackground(drawable);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // Repeat needs no action for any mode; the switch only has a default branch.
        switch (mode) {
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Start is likewise ignored for every mode.
        switch (mode) {
            default:
                return;
        }
    }
}
