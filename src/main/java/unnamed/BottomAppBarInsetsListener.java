/*
 * Copies system window insets onto a BottomAppBar for each side whose padding flag is set, and
 * lays the bar out again only when a left or right inset actually changed.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.ViewUtils;

public final class BottomAppBarInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomAppBar bar;

    public BottomAppBarInsetsListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {
        BottomAppBar bar = this.bar;
        if (bar.paddingBottomSystemWindowInsets) {
            // The bottom inset is stored whenever it is enabled but never triggers the relayout
            // below, so a change to it alone leaves the cutout and menu untouched.
            bar.bottomInset = windowInsets.getSystemWindowInsetBottom();
        }
        boolean leftInsetChanged = false;
        if (bar.paddingLeftSystemWindowInsets) {
            // Compares before overwriting: a stored 0 and a new 48 mark a change, while 48
            // arriving again does not.
            if (bar.leftInset != windowInsets.getSystemWindowInsetLeft()) {
                leftInsetChanged = true;
            } else {
                leftInsetChanged = false;
            }
            bar.leftInset = windowInsets.getSystemWindowInsetLeft();
        }
        boolean rightInsetChanged = false;
        if (bar.paddingRightSystemWindowInsets) {
            if (bar.rightInset != windowInsets.getSystemWindowInsetRight()) {
                rightInsetChanged = true;
            } else {
                rightInsetChanged = false;
            }
            bar.rightInset = windowInsets.getSystemWindowInsetRight();
        }
        if (leftInsetChanged || rightInsetChanged) {
            // Running animations are cancelled before the cutout, the FAB offset and the action
            // menu position are recomputed from the new insets.
            bar.cancelAnimations();
            bar.setCutoutStateAndTranslateFab();
            bar.setActionMenuViewPosition();
        }
        // The insets are returned as given, not consumed.
        return windowInsets;
    }
}
