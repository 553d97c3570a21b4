package unnamed;

import android.content.DialogInterface;

import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.gui.base.BaseMainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final BaseMainActivity phpFat;

    public final int phpFatType;

    public DialogClickListener(BaseMainActivity activity, int type) {
        this.phpFatType = type;
        this.phpFat = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.phpFatType) {
            // Type 0 needs a MainActivity and opens its license screen before dismissing. Other types dismiss
            // first, then ask the activity for its license screen (onShowLicense).
            case 0:

                ((MainActivity)phpFat).showLicenseScreen();
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();

                phpFat.onShowLicense();
                break;
        }
    }
}
