package unnamed;

import android.view.View;

/**
 * Shows or hides a view, with a short fade when animate is set (ProductButtonView swaps its
 * progress bar and texts so). A hidden view ends GONE.
 */
public final class VisibilityAnimator {
    private VisibilityAnimator() {
    }

    public static void setVisibleAnimated(View view, boolean animate) {
        view.animate().cancel();
        if (!animate) {
            view.setAlpha(1.0f);
            view.setVisibility(View.VISIBLE);
            return;
        }
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(1.0f).setListener(null);
    }

    public static void setGoneAnimated(View view, boolean animate) {
        view.animate().cancel();
        if (!animate || view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.GONE);
            return;
        }
        view.animate().alpha(0.0f).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                view.setAlpha(1.0f);
            }
        });
    }
}
