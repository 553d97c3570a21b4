/*
 * Shows a drawable in the source view's overlay while a MaterialContainerTransform runs. When the
 * transition starts, it adds the drawable and hides the start and end views. When the transition
 * ends, it detaches itself from the transform and, unless the transform holds at its end state,
 * shows both views again and removes the drawable.
 */
package unnamed;

import android.transition.Transition;
import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.transition.platform.MaterialContainerTransform;

public final class ContainerTransitionListener extends TransitionAdapter {
    /**
     * Overlay drawable.
     */
    public final com.google.android.material.transition.platform.ufb39 overlayDrawable;
    public final MaterialContainerTransform transform;
    public final View sourceView;
    public final View startOverlayView;
    public final View endOverlayView;

    public ContainerTransitionListener(final MaterialContainerTransform transform,
                                       final View sourceView,
                                       final com.google.android.material.transition.platform.ufb39 overlayDrawable,
                                       final View startOverlayView, final View endOverlayView) {
        this.transform = transform;
        this.sourceView = sourceView;
        this.overlayDrawable = overlayDrawable;
        this.startOverlayView = startOverlayView;
        this.endOverlayView = endOverlayView;
    }

    @Override
    public final void onTransitionEnd(final Transition transition) {
        // Removing the listener first means a later run of the same transform won't call back into
        // this listener.
        this.transform.removeListener(this);
        // With holdAtEndEnabled set, both views stay at alpha 0 and the drawable stays in the
        // overlay after the transition ends.
        if (!this.transform.holdAtEndEnabled) {
            this.startOverlayView.setAlpha(1.0F);
            this.endOverlayView.setAlpha(1.0F);
            ViewUtils.getOverlay(this.sourceView).remove(this.overlayDrawable);
        }
    }

    @Override
    public final void onTransitionStart(final Transition transition) {
        ViewUtils.getOverlay(this.sourceView).add(this.overlayDrawable);
        this.startOverlayView.setAlpha(0.0F);
        this.endOverlayView.setAlpha(0.0F);
    }
}
