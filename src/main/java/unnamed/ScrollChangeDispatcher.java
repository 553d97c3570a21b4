/*
 * Routes the scroll-changed callback to one of four handlers chosen by type: an
 * AndroidComposeView, an AppRemovalDialogFragment, an AutoRunPermissionView or a ToolTipPopup,
 * with the stored object cast to match.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.facebook.login.widget.ToolTipPopup;
import com.dorrarex.uikit2.components.permissions.AutoRunPermissionView;
import com.dorrarex.uikit2.widget.dialog.AppRemovalDialogFragment;

public final class ScrollChangeDispatcher implements ViewTreeObserver.OnScrollChangedListener {
    public final Object target;
    /**
     * Codes 0, 1 and 2 have fixed cases; 3 or any other value treats target as a ToolTipPopup. The
     * code and the object must be paired at construction, or the cast throws on the first scroll.
     */
    public final int type;

    public ScrollChangeDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onScrollChanged() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                AndroidComposeView.ᐟ((AndroidComposeView) obj);
                return;
            case 1:
                ((AppRemovalDialogFragment) obj).handleScrollChanged();
                return;
            case 2:
                AutoRunPermissionView autoRunPermissionView = (AutoRunPermissionView) obj;
                int i2 = AutoRunPermissionView.INITIAL_VALUE;
                autoRunPermissionView.updateFooterShadow();
                return;
            default:
                ToolTipPopup.יּ((ToolTipPopup) obj);
                return;
        }
    }
}
