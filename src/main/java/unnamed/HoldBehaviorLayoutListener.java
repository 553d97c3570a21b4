package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrarex.uikit2.widget.abl.behaviour.HoldAppBarLayoutBehavior;

/**
 * Listener which updates {@link CoordinatorLayout.Behavior} when global layout changes occurs.
 */
public final class HoldBehaviorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AppBarLayout.Behavior behavior;

    public final View view;

    public final CoordinatorLayout coordinatorLayout;

    public final AppBarLayout appBarLayout;

    /**
     * Kind 0 expects a uikit2 HoldAppBarLayoutBehavior as behavior. Any other kind expects the
     * passwordmanager one. A mismatch fails on the cast in onGlobalLayout.
     */
    public final int kind;

    /**
     * Creates {@link HoldBehaviorLayoutListener} instance for specified {@link View}
     * in {@link CoordinatorLayout}.
     *
     * @param behavior          {@link CoordinatorLayout.Behavior} which should be updated after
     *                          global layout changes.
     * @param view              Content view which needs to be checked.
     * @param coordinatorLayout Coordinator which holds this view.
     * @param appBarLayout      {@link AppBarLayout} of the ABL behaviour.
     * @param i                 Selects which behavior implementation is handled.
     */
    public HoldBehaviorLayoutListener(AppBarLayout.Behavior behavior,
                                      View view,
                                      CoordinatorLayout coordinatorLayout,
                                      AppBarLayout appBarLayout,
                                      int i) {
        this.kind = i;
        this.behavior = behavior;
        this.view = view;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                int height1 = coordinatorLayout.getHeight();
                int height2 = appBarLayout.getHeight();
            // Fit is checked against the coordinator height and the app bar height on every layout
            // pass.
            if (HoldAppBarLayoutBehavior.contentFits(height1, view, height2)) {
                // The bar is expanded only when hold switches from off to on. Later layout passes
                // that still fit leave it alone, so a user can scroll it.
                if (!((HoldAppBarLayoutBehavior) behavior).dragLocked) {
                    // Kind 0 expands without animation, then enables hold.
                    appBarLayout.setExpanded(true, false);
                    ((HoldAppBarLayoutBehavior)behavior).dragLocked = true;
                }
            } else {
                ((HoldAppBarLayoutBehavior)behavior).dragLocked = false;
            }
            break;

            default:
                int height = coordinatorLayout.getHeight();
                int height3 = appBarLayout.getHeight();
                // The same rule as kind 0, but here hold is set first and the expansion is
                // animated.
                if (com.dorrarex.passwordmanager.gui.util.HoldAppBarLayoutBehavior.isContentWithinSpace(height, view, height3)) {
                    if (!((com.dorrarex.passwordmanager.gui.util.HoldAppBarLayoutBehavior)behavior).holdEnabled) {
                        ((com.dorrarex.passwordmanager.gui.util.HoldAppBarLayoutBehavior)behavior).holdEnabled = true;
                        appBarLayout.setExpanded(true, true);
                    }
                } else {
                    ((com.dorrarex.passwordmanager.gui.util.HoldAppBarLayoutBehavior)behavior).holdEnabled = false;
                }
        }
    }


}
