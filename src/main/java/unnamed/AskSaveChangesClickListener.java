/*
 * Reports the user's answer from the ask-save-changes dialog as a fragment result under
 * ASK_SAVE_REQUEST_KEY. The kind fixed at construction picks the answer: kind 0 sends true under
 * ASK_SAVE_RESULT_KEY, and any other kind sends false.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.dorrarex.passwordmanager.gui.base.dialog.AskSaveChangesDialogFragment;

import kotlin.Pair;

public final class AskSaveChangesClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final AskSaveChangesDialogFragment fragment;

    public AskSaveChangesClickListener(AskSaveChangesDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index i is ignored, so each button needs its own listener instance
        // built with its own kind.
        switch (this.kind) {
            case 0: {
                Boolean result = Boolean.TRUE;
                FragmentKt.setFragmentResult(fragment, "ASK_SAVE_REQUEST_KEY", BundleKt.bundleOf(new Pair("ASK_SAVE_RESULT_KEY", result)));
                return;
            }
            default: {
                Boolean result = Boolean.FALSE;
                FragmentKt.setFragmentResult(fragment, "ASK_SAVE_REQUEST_KEY", BundleKt.bundleOf(new Pair("ASK_SAVE_RESULT_KEY", result)));
                return;
            }
        }
    }
}
