package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one login password history row (layout login_history_item).
 */
public final class LoginHistoryItemBinding implements ViewBinding {
    /** Which layout variant built this binding (the history row passes 4). */
    public final int variant;
    public final ConstraintLayout root;
    public final LinearLayout loginHistoryItemContainer;
    public final ImageView loginHistoryItemCopy;
    public final TextView loginHistoryItemDate;
    public final ImageView loginHistoryItemIcon;
    public final TextView loginHistoryItemPass;
    public final ImageView loginHistoryItemReveal;

    public LoginHistoryItemBinding(ConstraintLayout root, LinearLayout loginHistoryItemContainer, ImageView loginHistoryItemCopy, TextView loginHistoryItemDate, ImageView loginHistoryItemIcon, TextView loginHistoryItemPass, ImageView loginHistoryItemReveal, int variant) {
        this.variant = variant;
        this.root = root;
        this.loginHistoryItemContainer = loginHistoryItemContainer;
        this.loginHistoryItemCopy = loginHistoryItemCopy;
        this.loginHistoryItemDate = loginHistoryItemDate;
        this.loginHistoryItemIcon = loginHistoryItemIcon;
        this.loginHistoryItemPass = loginHistoryItemPass;
        this.loginHistoryItemReveal = loginHistoryItemReveal;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
