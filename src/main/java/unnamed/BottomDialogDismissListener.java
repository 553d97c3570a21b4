/*
 * Click listener that dismisses the given BottomDialog when its view is clicked. The kind code
 * selects a switch branch, but both branches call dismiss.
 */
package unnamed;

import android.view.View;

import com.dorrarex.uikit2.widget.dialog.BottomDialog;

public final class BottomDialogDismissListener implements View.OnClickListener {

    public final int kind;
    public final BottomDialog dialog;

    public BottomDialogDismissListener(BottomDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Any kind value, not just 0, ends in dismiss, so callers may pass any int.
        switch (this.kind) {
            case 0:
                BottomDialog dialog = this.dialog;
                dialog.dismiss();
                return;
            default:
                BottomDialog dialog2 = this.dialog;
                dialog2.dismiss();
                return;
        }
    }
}
