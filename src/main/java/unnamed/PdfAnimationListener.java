/*
 * Drives a PDFView from the ValueAnimator that ScrollAnimationController.startZoomAnimation
 * starts. Each frame passes the fixed point (centerX, centerY) and the current animated float to
 * the view. On end it calls the view once more and then the scroll handle, if one is present.
 * Start, repeat and cancel do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfAnimationListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public final ScrollAnimationController controller;
    public final float centerX;
    public final float centerY;

    public PdfAnimationListener(ScrollAnimationController scrollAnimationController, float f, float f2) {
        this.controller = scrollAnimationController;
        this.centerX = f;
        this.centerY = f2;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * Also runs after ValueAnimator.cancel, since cancel reports end as well; the controller's
     * holder must be a PDFView.
     */
    public final void onAnimationEnd(Animator animator) {
        ScrollAnimationController scrollAnimationController = this.controller;
        PDFView pdfView = (PDFView) scrollAnimationController.holder;
        pdfView.ǃ();
        PDFView pdfView2 = (PDFView) scrollAnimationController.holder;
        if (pdfView2.getScrollHandle() != null) {
            pdfView2.getScrollHandle().難經本義();
        }
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((PDFView) this.controller.holder).ו(new PointF(this.centerX, this.centerY), ((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
