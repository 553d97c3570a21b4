/*
 * Grows a view's relative padding by the system window insets, mapping left and right onto start
 * and end by layout direction, then applies the padding and returns the insets unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public final class WindowInsetsPaddingListener implements ViewUtils.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding relPadding) {
        relPadding.bottom += windowInsets.getSystemWindowInsetBottom();
        int direction = ViewCompat.getLayoutDirection(view);
        boolean isRtl = direction == ViewCompat.LAYOUT_DIRECTION_RTL;

        int left = windowInsets.getSystemWindowInsetLeft();
        int right = windowInsets.getSystemWindowInsetRight();
        // For example, with a left inset of 0 and a right inset of 48, an LTR view gains 48 at its
        // end, while an RTL view gains 48 at its start.
        relPadding.start += (!isRtl ? left : right);
        relPadding.end += (!isRtl ? right : left);
        relPadding.applyToView(view);
        return windowInsets;
    }
}
