/*
 * Adds system bar insets to a NavigationRailView's padding whenever window insets are applied to
 * the view. It follows the rail's own settings for the top, bottom and start sides. It edits the
 * relative padding it is passed, writes that padding to the view and returns the same insets
 * object.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigationrail.NavigationRailView;

public final class NavigationRailInsetsListener
implements com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener {
    public final NavigationRailView railView;

    public NavigationRailInsetsListener(NavigationRailView navigationRailView) {
        this.railView = navigationRailView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, com.google.android.material.internal.ViewUtils.RelativePadding relativePadding) {
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        NavigationRailView navigationRailView = this.railView;
        // Each side grows only when the rail's flag for that side allows inset padding.
        if (navigationRailView.shouldApplyWindowInsetPadding(navigationRailView.paddingTopSystemWindowInsets)) {
            relativePadding.top += insets.top;
        }
        if (navigationRailView.shouldApplyWindowInsetPadding(navigationRailView.paddingBottomSystemWindowInsets)) {
            relativePadding.bottom += insets.bottom;
        }
        if (navigationRailView.shouldApplyWindowInsetPadding(navigationRailView.paddingStartSystemWindowInsets)) {
            // The start side takes the right inset in right-to-left layouts and the left inset
            // otherwise. For example, with left 0 and right 24 in RTL, start grows by 24.
            int n3 = ViewUtils.isLayoutRtl(view) ? insets.right : insets.left;
            relativePadding.start += n3;
        }
        // The padding is written to the view once, after all three sides are adjusted.
        relativePadding.applyToView(view);
        return windowInsetsCompat;
    }
}
