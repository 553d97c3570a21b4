package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The only button of the main screen's uncancelable dialogs (DialogFactory2.createUncancelableDialog,
 * MainActivity dialogs 1501/1502): since neither Back nor an outside tap closes them, the button
 * closes the screen that shows them.
 */
public final class ActivityDismissListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityDismissListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
