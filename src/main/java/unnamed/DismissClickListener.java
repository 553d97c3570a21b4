package unnamed;

import android.content.DialogInterface;

/**
 * The close button of an informational dialog (or its negative button next to an action): every
 * kind dismisses the dialog it belongs to. kind only tells the call sites apart (MainActivity,
 * BaseMainActivity, DialogFactory2), as in PasswordHistoryDismissClickListener.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
