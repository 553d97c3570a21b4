/*
 * Dialog click listener that runs its stored Callback2 when a button is pressed; the kind value
 * picks a switch branch, but every branch makes the same call, and the button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class CallOnClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Callback2 action;

    public CallOnClickListener(Callback2 callback2, int i) {
        this.kind = i;
        this.action = callback2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                this.action.call();
                return;
            default:
                this.action.call();
                return;
        }
    }
}
