/*
 * Applies window insets to a bottom sheet. It copies system-bar and gesture insets into a
 * BottomSheetBehavior's fields, and into the sheet view's padding and margins, for each inset flag
 * the behavior has enabled. Padding starts from the RelativePadding values, not from the view's
 * current padding, so repeated inset passes do not add up. Afterwards the behavior's peek height
 * is recalculated, and the insets are returned unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

public final class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {

    public final BottomSheetBehavior behavior;
    /**
     * When true, the mandatory-gesture bottom inset is stored on the behavior, and that alone is
     * enough to trigger a peek-height update.
     */
    public final boolean applyGestureInsets;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean z) {
        this.behavior = behavior;
        this.applyGestureInsets = z;
    }


    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets gestureInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        BottomSheetBehavior behavior = this.behavior;
        // The top inset is recorded on every pass, whatever the flags say.
        behavior.insetTop = insets.top;
        boolean layoutRtl = ViewUtils.isLayoutRtl(view);
        // Current padding is the default for each side, so a side whose flag is off keeps its
        // padding as it is.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean flag = false;

        if (behavior.paddingBottomSystemWindowInsets) {
            behavior.insetBottom = windowInsetsCompat.getSystemWindowInsetBottom();
            paddingBottom  = relativePadding.bottom + behavior.insetBottom;
        }
        if (behavior.paddingLeftSystemWindowInsets) {
            // Under RTL the left edge is the relative end, so the sides swap. For example, LTR
            // with start 16 and a left inset of 24 gives left padding 40.
            paddingLeft = (layoutRtl ? relativePadding.end : relativePadding.start) + insets.left;
        }
        if (behavior.paddingRightSystemWindowInsets) {
            paddingRight = (layoutRtl ? relativePadding.start : relativePadding.end) + insets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Margins are written only when they differ. flag records whether any margin changed, so
        // setLayoutParams, which requests a new layout, runs only when needed.
        if (behavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != insets.left) {
            marginLayoutParams.leftMargin = insets.left;
            flag = true;
        }
        if (behavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != insets.right) {
            marginLayoutParams.rightMargin = insets.right;
            flag = true;
        }
        if (behavior.marginTopSystemWindowInsets && marginLayoutParams.topMargin != insets.top) {
            marginLayoutParams.topMargin = insets.top;
            flag = true;
        }
        if (flag) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is left as it is; the top inset goes only to insetTop and to the top margin.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (applyGestureInsets) {
            behavior.gestureInsetBottom = gestureInsets.bottom;
        }
        // The peek height is recalculated only when this pass may have changed insetBottom or
        // gestureInsetBottom.
        if (behavior.paddingBottomSystemWindowInsets || applyGestureInsets) {
            behavior.updatePeekHeight(false);
        }
        // The insets are returned unconsumed.
        return windowInsetsCompat;
    }
}
