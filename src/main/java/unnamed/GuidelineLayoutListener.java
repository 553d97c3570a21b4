/*
 * One-shot layout listener that places a guideline at a fraction of an anchor view's measured
 * height, reapplies the container's constraints, then unregisters itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.Guideline;

import com.dorrarex.uikit2.widget.container.ScrollableParentContainerView;

public final class GuidelineLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchorView;
    public final float fraction;
    public final ScrollableParentContainerView container;
    public final Guideline guideline;

    public GuidelineLayoutListener(final ScrollableParentContainerView container,
                                   final View anchorView,
                                   final Guideline guideline,
                                   final float fraction) {
        this.container = container;
        this.anchorView = anchorView;
        this.guideline = guideline;
        this.fraction = fraction;
    }

    @Override
    public void onGlobalLayout() {
        final View view = anchorView;
        // The product is truncated toward zero: height 333 with fraction 0.3 gives 99.9, so the
        // guideline begins at 99.
        final int guidelineOffset = (int) (view.getHeight() * fraction);
        guideline.setGuidelineBegin(guidelineOffset);
        container.applyConstraints();
        // Unregistering after the first pass keeps later layouts from moving the guideline again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
