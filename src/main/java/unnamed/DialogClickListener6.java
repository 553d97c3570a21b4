/*
 * Handles a button of a dialog by storing the answer through the activation view model's
 * repository and then posting to the model's results.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener6 implements DialogInterface.OnClickListener {
    /**
     * The view model is read from the secondary field at click time and cast to
     * ActivationViewModel, so that field must hold one.
     */
    public final AnalyticsSetting analyticsSetting;
    public final int action;

    public DialogClickListener6(AnalyticsSetting analyticsSetting, int i) {
        this.action = i;
        this.analyticsSetting = analyticsSetting;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The which argument is ignored; the branch depends only on the action fixed at
        // construction, and any code other than 0 takes the default branch.
        switch (this.action) {
            case 0:
                ActivationViewModel activationViewModel = (ActivationViewModel) this.analyticsSetting.secondary;
                activationViewModel.repository.updateAccepted(true, false);
                // Both branches post false to results after storing the answer. Only the first
                // updateAccepted flag differs between them.
                activationViewModel.results.postValue(Boolean.FALSE);
                return;
            default:
                ActivationViewModel activationViewModel2 = (ActivationViewModel) this.analyticsSetting.secondary;
                activationViewModel2.repository.updateAccepted(false, false);
                activationViewModel2.results.postValue(Boolean.FALSE);
                return;
        }
    }
}
