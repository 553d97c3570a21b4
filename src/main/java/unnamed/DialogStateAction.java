/*
 * A no-argument action that sends one dialog state to the activation executor, chosen by kind, and
 * returns Unit.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogStateAction implements Function0 {
    public final int kind;
    public final com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.AccountBasedActivationExecutor dialogHost;

    public DialogStateAction(com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.AccountBasedActivationExecutor dialogHost, int kind) {
        this.kind = kind;
        this.dialogHost = dialogHost;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 shows the license-checking auth dialog.
                this.dialogHost.showDialog(new ShowAuthDialog3(MykAuthDialogType.CheckingLicense.INSTANCE));
                return Unit.INSTANCE;
            case 1:
                // Kind 1 shows an auth dialog state with a null dialog type.
                this.dialogHost.showDialog(new ShowAuthDialog3(null));
                return Unit.INSTANCE;
            default:
                // Every other kind dismisses the dialog.
                this.dialogHost.showDialog(DismissDialogState.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
