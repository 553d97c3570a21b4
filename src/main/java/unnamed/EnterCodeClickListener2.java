package unnamed;

import android.content.DialogInterface;

import com.dorrarex.passwordmanager.domain.db.ui.EnterCodeFragment;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;

/**
 * Dialog button handler for KpmEnterCodeActivity. The mode chooses the action.
 */
public final class EnterCodeClickListener2 implements DialogInterface.OnClickListener {
    public final KpmEnterCodeActivity activity;
    public final int mode;

    public EnterCodeClickListener2(KpmEnterCodeActivity kpmEnterCodeActivity, int mode) {
        this.mode = mode;
        this.activity = kpmEnterCodeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            // The marketing consent dialog shown while the status is NoNeedToReAccept: saves the
            // consent version, then resumes the fingerprint listening that the enter-code screen
            // holds back while that status lasts (EnterCodeFragment.restartFingerprint). The
            // dialog is not dismissed here.
            case 0: {
                MarketingAgreementManager.saveConsentVersion();
                EnterCodeScreen screen = activity.findEnterCodeFragment();
                if (screen instanceof EnterCodeFragment) {
                    ((EnterCodeFragment) screen).restartFingerprint();
                }
                return;
            }
            // Every mode other than 0 dismisses the dialog and observes the view model's database
            // state again.
            default:
                dialog.dismiss();
                activity.observeDbState(activity.viewModel.getDbOpenObservable());
        }
    }
}
