/*
 * On every dismissal of the dialog, sets boolean setting 0x4F in AppSettings2 to true.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        AppSettings2.setBoolean(0x4F, true);
    }
}
