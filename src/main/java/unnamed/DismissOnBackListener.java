/*
 * Key listener for a dialog: mode 0 dismisses the dialog on Back and passes other keys on, while
 * any other mode consumes every key, so Back never closes it.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DismissOnBackListener implements DialogInterface.OnKeyListener {
    public final int mode;

    public DismissOnBackListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (mode) {
            case 0:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            default:
                // Returning true marks each key as handled, Back included, so the dialog stays
                // open.
                return true;
        }
    }
}
