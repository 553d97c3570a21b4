/*
 * Runs when a BottomAppBar menu animation finishes: unless the animation was cancelled, it swaps
 * in the bar's pending menu and then repositions the action menu view for the stored alignment
 * mode. The bar, view, mode and animate flag are fixed at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter
{
    public final BottomAppBar bar;
    public final boolean animate;
    public final ActionMenuView menuView;
    public final int alignmentMode;
    /**
     * Set only by onAnimationCancel; Animator still calls onAnimationEnd after a cancel, so this
     * flag is what suppresses the menu swap.
     */
    public boolean cancelled;

    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView,
                                         int i, boolean z)
    {
        super();
        this.bar = bottomAppBar;
        this.menuView = actionMenuView;
        this.alignmentMode = i;
        this.animate = z;
    }

    @Override
    public final void onAnimationCancel(Animator animator)
    {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        if (!this.cancelled)
        {
            // Read before replaceMenu, so the flag records whether a non-zero menu resource was
            // pending when the animation ended.
            boolean z = this.bar.pendingMenuResId != 0;
            this.bar.replaceMenu(this.bar.pendingMenuResId);
            this.bar.translateActionMenuView(this.menuView, this.alignmentMode, this.animate, z);
        }
    }
}
