/*
 * Turns a back press into a cancelled decision sent through the permissions rationale dialog.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.dorrarex.passwordmanager.gui.permissions.dialogs.PermissionsRationaleDialogFragment;
import com.dorrarex.passwordmanager.gui.permissions.model.RationaleDecision;

public final class RationaleBackPressedCallback extends OnBackPressedCallback {

    public final PermissionsRationaleDialogFragment fragment;

    public RationaleBackPressedCallback(PermissionsRationaleDialogFragment fragment, boolean enabled) {
        // The enabled flag decides whether the dispatcher routes back presses here at all; it can
        // be changed later through setEnabled.
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // A back press counts as cancelling the rationale
        fragment.sendResult(RationaleDecision.CANCELLED);
    }
}
