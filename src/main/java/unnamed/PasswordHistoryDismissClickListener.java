/*
 * Click listener that closes a password history dialog with dismissAllowingStateLoss, which does
 * not throw if the host state is already saved.
 */
package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.gui.entry.LoginPasswordHistoryDialog;

public final class PasswordHistoryDismissClickListener implements View.OnClickListener {
    public final int action;
    public final LoginPasswordHistoryDialog dialog;

    public PasswordHistoryDismissClickListener(LoginPasswordHistoryDialog loginPasswordHistoryDialog, int i) {
        this.action = i;
        this.dialog = loginPasswordHistoryDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches do the same thing, so the action value has no effect.
        switch (this.action) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                break;
            default:
                this.dialog.dismissAllowingStateLoss();
                break;
        }
    }
}
