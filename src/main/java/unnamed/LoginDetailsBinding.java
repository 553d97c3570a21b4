package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrarex.uikit2.widget.alert.AlertCardView;

/**
 * Binding of a login's details block (the layout SwitchedFunction0 kind 23 inflates into a details
 * holder's container): the premium promo, the locked notice, the password and login copy buttons,
 * the leak card, the one-time code row and the section titles, in the order the layout lists them.
 */
public final class LoginDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton promoActionView;
    public final TextView lockedBodyView;
    public final TextView lockedTitleView;
    public final ImageView listImageView;
    public final ImageView passwordToggleView;
    public final ImageView copyPasswordView;
    public final ImageView copyLoginView;
    public final TextView copyNoticeLoginView;
    public final AlertCardView leakCardLayout;
    public final Group leakedGroup;
    public final TextView leakedStatusTextView;
    public final TextView getAdviceTextView;
    public final TextView totpCodeView;
    public final Group totpProgressGroup;
    public final TextView totpProgressTextView;
    public final TextView totpCopyView;
    public final Group totpActionsGroup;
    public final TextView loginSectionTextView;
    public final TextView notesSectionTextView;

    public LoginDetailsBinding(ConstraintLayout root, MaterialButton promoActionView, TextView lockedBodyView, TextView lockedTitleView, ImageView listImageView, ImageView passwordToggleView, ImageView copyPasswordView, ImageView copyLoginView, TextView copyNoticeLoginView, AlertCardView leakCardLayout, Group leakedGroup, TextView leakedStatusTextView, TextView getAdviceTextView, TextView totpCodeView, Group totpProgressGroup, TextView totpProgressTextView, TextView totpCopyView, Group totpActionsGroup, TextView loginSectionTextView, TextView notesSectionTextView) {
        this.root = root;
        this.promoActionView = promoActionView;
        this.lockedBodyView = lockedBodyView;
        this.lockedTitleView = lockedTitleView;
        this.listImageView = listImageView;
        this.passwordToggleView = passwordToggleView;
        this.copyPasswordView = copyPasswordView;
        this.copyLoginView = copyLoginView;
        this.copyNoticeLoginView = copyNoticeLoginView;
        this.leakCardLayout = leakCardLayout;
        this.leakedGroup = leakedGroup;
        this.leakedStatusTextView = leakedStatusTextView;
        this.getAdviceTextView = getAdviceTextView;
        this.totpCodeView = totpCodeView;
        this.totpProgressGroup = totpProgressGroup;
        this.totpProgressTextView = totpProgressTextView;
        this.totpCopyView = totpCopyView;
        this.totpActionsGroup = totpActionsGroup;
        this.loginSectionTextView = loginSectionTextView;
        this.notesSectionTextView = notesSectionTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
