package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Dialog button listener whose action is picked by kind; target is what the kind acts on (null
 * for the kinds that only close the dialog).
 */
public final class ClickListenerWrapper implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ClickListenerWrapper(int kind) {
        this(null, kind);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            // single-choice list: the shared one-element array keeps the chosen position
            case 1:
                ((int[]) this.target)[0] = which;
                return;
            // the button runs the callback the dialog was built with
            case 4:
            case 5:
            case 8:
            case 11:
            case 20:
            case 21:
            case 22:
            case 23:
                ((Function0) this.target).invoke();
                return;
            case 6:
                ((DialogFragment) this.target).dismiss();
                return;
            case 7:
            case 12:
            case 13:
                dialog.dismiss();
                return;
            case 15:
                ((Function2) this.target).invoke(dialog, which);
                return;
            // the wizard's exit confirmation
            case 25:
                ((Activity) this.target).finish();
                return;
            case 26:
                ((LicenseInfoDialogFragment) this.target).closeWizard();
                return;
            default:
        }
    }
}
