/*
 * Shows or dismisses the progress dialog on the activity that hosts a CheckCodeDialog, chosen by
 * the action code fixed at construction. Actions 1, 2 and 3 show it with an empty title and one
 * fixed string resource as the message. Actions 0 and 4, and any other value, dismiss it.
 */
package unnamed;

import com.dorrarex.passwordmanager.domain.ucp.ui.CheckCodeDialog;
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment;

public final class ProgressDialogRunnable implements Runnable {
    public final int action;
    public final CheckCodeDialog dialog;

    public ProgressDialogRunnable(CheckCodeDialog checkCodeDialog, int n2) {
        this.action = n2;
        this.dialog = checkCodeDialog;
    }

    @Override
    public final void run() {
        switch (this.action) {
            default: {
                // requireActivity throws when the fragment has no activity, so this must run while
                // the dialog is attached.
                ProgressDialogFragment.dismissFromActivity(this.dialog.requireActivity());
                return;
            }
            case 0: {
                ProgressDialogFragment.dismissFromActivity(this.dialog.requireActivity());
                return;
            }
            case 1: {
                ProgressDialogFragment.show(this.dialog.requireActivity(), "", this.dialog.getString(2132019308));
                return;
            }
            case 2: {
                ProgressDialogFragment.show(this.dialog.requireActivity(), "", this.dialog.getString(2132019308));
                return;
            }
            case 3: {
                ProgressDialogFragment.show(this.dialog.requireActivity(), "", this.dialog.getString(2132019308));
                return;
            }
            // Case 4 has no body and falls out of the switch to the dismiss call below.
            case 4: 
        }
        ProgressDialogFragment.dismissFromActivity(this.dialog.requireActivity());
    }
}
