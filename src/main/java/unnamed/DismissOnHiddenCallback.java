/*
 * Side-sheet callback that cancels its dialog once the sheet reaches state 5; slide progress is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetCallback;
import com.google.android.material.sidesheet.SideSheetDialog;

public final class DismissOnHiddenCallback extends SideSheetCallback {
    public final SideSheetDialog dialog;

    public DismissOnHiddenCallback(SideSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSlide(View sheet, float progress) {}

    @Override
    public final void onStateChanged(View sheet, int newState) {
        if (newState == 5) {
            // cancel() is used rather than dismiss(), so the dialog's cancel listener runs before
            // it is dismissed.
            this.dialog.cancel();
        }
    }
}
