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
        // value must be of the type its kind expects, or the cast throws. Kind 2 acts on value
        // alone; any other kind does nothing.
        switch(this.kind) {
            // Kinds 0 (ContinueButtonController) and 1 (SelectDocumentsDialog) are built by no file
            // and their types exist nowhere: dropped.
            case 2: {
                ((CancelClickHandler)this.value).invoke();
                return;
            }
        }
    }
}
