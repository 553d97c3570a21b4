/*
 * Button listener for a DialogPresenter's dialog, where the kind fixed at construction decides
 * whether a click starts the work or re-enables the continue button.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogPresenter owner;

    public DialogClickListener2(DialogPresenter dialogPresenter, int i) {
        this.kind = i;
        this.owner = dialogPresenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 marks the continue button as in progress, shows progress dialog 101 when an
        // activity is available, then hands a kind 1 CollisionActionTask to the presenter's
        // executor; every other kind only re-enables the continue button.
        switch (this.kind) {
            case 0:
                DialogPresenter dialogPresenter = this.owner;
                dialogPresenter.view.setContinueButtonInProgress();
                BaseAppCompatActivity activity = dialogPresenter.getActivity();
                // With no activity the progress dialog is skipped, but the task is still queued.
                if (activity != null) {
                    activity.showProgressDialog(101);
                }
                dialogPresenter.executor.execute(new CollisionActionTask(dialogPresenter, 1));
                return;
            default:
                this.owner.view.setContinueButtonEnabled();
                return;
        }
    }
}
