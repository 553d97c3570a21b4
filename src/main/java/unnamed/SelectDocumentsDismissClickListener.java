/*
 * Handles a dialog button click by dismissing the dialog and then calling handleDismiss on the
 * stored SelectDocumentsDialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class SelectDocumentsDismissClickListener implements DialogInterface.OnClickListener {

    public final SelectDocumentsDialog dialog;

    public final int mode;

    public SelectDocumentsDismissClickListener(SelectDocumentsDialog selectDocumentsDialog, int i) {
        this.mode = i;
        this.dialog = selectDocumentsDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both branches run the same two steps in the same order, so the mode value does not
        // change what a click does.
        switch (this.mode) {
            case 0:
                dialogInterface.dismiss();
                this.dialog.handleDismiss();
                return;
            default:
                dialogInterface.dismiss();
                this.dialog.handleDismiss();
                return;
        }
    }
}
