package unnamed;

import android.content.DialogInterface;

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
            // Saves the consent version, then lets settings proceed. The dialog is not dismissed
            // here.
            case 0:
                int initialMode = KpmEnterCodeActivity.MODE_NONE;
                activity.database.getClass();
                Database.saveConsentVersion();
                activity.settings.proceed();
                return;
            // Every mode other than 0 dismisses the dialog and observes the view model's database
            // state again.
            default:
                int initialMode2 = KpmEnterCodeActivity.MODE_NONE;
                dialog.dismiss();
                activity.observeDbState(activity.viewModel.getDbState());
        }
    }
}
