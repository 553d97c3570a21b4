/*
 * Back-press handler for the permission-denied dialog that reports a result and closes the dialog
 * instead of running the default back action.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.dorrarex.passwordmanager.gui.base.BaseExpandedBottomSheet;
import com.dorrarex.passwordmanager.gui.permissions.dialogs.PermissionDeniedDialogFragment;

import kotlin.Pair;

public final class DeniedDialogBackCallback extends OnBackPressedCallback {
    public final PermissionDeniedDialogFragment dialog;

    public DeniedDialogBackCallback(PermissionDeniedDialogFragment fragment, boolean enabled) {
        super(enabled);
        this.dialog = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // The same string is both the request key and the bundle key, and the value is true. The
        // result is set before dismissSafely, so a listener on that key receives it as the dialog
        // closes.
        Bundle bundle = BundleKt.bundleOf(new Pair("ARG_DENIED_DIALOG_RESULT", Boolean.TRUE));
        BaseExpandedBottomSheet fragment = this.dialog;
        FragmentKt.setFragmentResult(fragment, "ARG_DENIED_DIALOG_RESULT", bundle);
        fragment.dismissSafely();
    }
}
