/*
 * Supplies a Dialog for a given integer id.
 */
package unnamed;

import android.app.Dialog;

public interface DialogProvider {
    Dialog createDialog(int id);
}
