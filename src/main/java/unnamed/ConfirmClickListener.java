/*
 * Handles the two choices of a dialog: it dismisses the dialog, logs an analytics event, and
 * reports the choice to the DocumentImportCallback as a Boolean.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final DocumentImportCallback callback;

    public ConfirmClickListener(DocumentImportCallback documentImportCallback, int i) {
        this.type = i;
        this.callback = documentImportCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        DocumentImportCallback callback = this.callback;
        // Type 0 logs the delete event and passes TRUE, while any other type logs the don't-delete
        // event and passes FALSE. In both cases the dialog is dismissed before the callback runs.
        switch (type) {
            case 0:
                dialogInterface.dismiss();
                AnalyticsUtils.logEvents(FirebaseAppEvents.All_Entries_Pic_delete);
                callback.accept(Boolean.TRUE);
                return;
            default:
                dialogInterface.dismiss();
                AnalyticsUtils.logEvents(FirebaseAppEvents.All_Entries_Pic_dont_delete);
                callback.accept(Boolean.FALSE);
                return;
        }
    }
}
