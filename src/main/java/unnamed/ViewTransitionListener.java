/*
 * Finishes a helper-text transition on a HelperTextController. The start callback makes the
 * incoming view shown but fully transparent. The end callback records the new state, clears the
 * controller's running animator and resets both views.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class ViewTransitionListener extends AnimatorListenerAdapter {
    public final int $clearTextMode;
    public final TextView $inView;
    public final int $state;
    public final TextView $this_startViewTransition;
    public final HelperTextController this$0;

    public ViewTransitionListener(HelperTextController helperTextController, int i2, TextView textView, int i3, TextView textView2) {
        this.this$0 = helperTextController;
        this.$state = i2;
        this.$inView = textView;
        this.$clearTextMode = i3;
        this.$this_startViewTransition = textView2;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        // Storing the state and nulling currentAnimator leave the controller with no transition in
        // progress.
        this.this$0.currentState = this.$state;
        this.this$0.currentAnimator = null;
        View textView = this.$inView;
        if (textView != null) {
            // 4 is View.INVISIBLE, so the outgoing view is hidden but keeps its layout space.
            textView.setVisibility(4);
            // Clear mode 1 also empties the controller's errorView text, and errorView is a
            // separate reference from $inView.
            if (this.$clearTextMode == 1) {
                TextView textView2 = this.this$0.errorView;
                if (textView2 != null) {
                    textView2.setText((CharSequence) null);
                }
            }
        }
        View textView3 = this.$this_startViewTransition;
        if (textView3 != null) {
            // Resets translation and alpha so the incoming view ends fully shown, wherever the
            // animation left it.
            textView3.setTranslationY(0.0f);
            textView3.setAlpha(1.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        View textView = this.$this_startViewTransition;
        if (textView != null) {
            textView.setVisibility(0);
            // 0 is View.VISIBLE. Alpha 0 makes the view present but fully transparent when the
            // animation begins.
            textView.setAlpha(0.0f);
        }
    }
}
