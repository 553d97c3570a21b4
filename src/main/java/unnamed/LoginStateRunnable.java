package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.PopulateActivity;
import com.dorrarex.passwordmanager.gui.controls.LoginEditControl;

/**
 * Posts a result flag back to the UI, chosen by kind. Kind 2 marks a login row of the account
 * editor (AbsAccountEditControl): an empty login shows the "cannot be empty" error, a filled one
 * clears it. Kind 4 ends the move of the selected entries into a group (PopulateActivity): when
 * every entry was saved the screen closes, otherwise the list comes back for another try.
 */
public final class LoginStateRunnable implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public LoginStateRunnable(Object target, boolean flag, int kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            LoginEditControl control = (LoginEditControl) target;
            LoginEditControl.setLayoutError(control.getLoginLayout(),
                    flag ? control.getContext().getString(R.string.field_cant_be_empty_error) : null);
        } else {
            PopulateActivity activity = (PopulateActivity) target;
            activity.progressBar.hide();
            if (flag) {
                activity.finish();
            } else {
                activity.listView.setVisibility(View.VISIBLE);
            }
        }
    }
}
