package unnamed;

import android.content.DialogInterface;


public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object value;

    public DialogCancelListener(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // value must be of the type its kind expects, or the cast throws. Kinds 0 to 2 act on
        // value alone; any other kind does nothing.
        switch(this.kind) {
            case 0: {
                ((ContinueButtonController)this.value).view.setContinueButtonEnabled();
                return;
            }
            case 1: {
                ((SelectDocumentsDialog)this.value).setProgressShown(false);
                return;
            }
            case 2: {
                ((CancelClickHandler)this.value).invoke();
                return;
            }
        }
    }
}
