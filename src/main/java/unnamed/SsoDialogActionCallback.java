/*
 * Turns a one-argument callback into a no-argument action that sends it a fixed value, so a button
 * or dismiss handler can emit a specific dialog or activation action. The kind picks the value: a
 * CallbackAction or CallbackEvent singleton, an empty string, an ErrorActivationAction, or an
 * SsoDialogAction. Kinds 4 and 6 instead hand the callback to a static member of
 * ExposedDropdownMenuKt or SearchBarKt and return its result.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SearchBarKt;

import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction;
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.ui.SsoDialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SsoDialogActionCallback implements Function0 {

    public final int kind;
    public final Function1 callback;

    public SsoDialogActionCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Most branches return Unit after calling back. Kinds 4 and 6 return whatever the
        // delegated member returns.
        switch (this.kind) {
            case 0:
                this.callback.invoke(CallbackAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Sends an empty string, so for kind 1 the callback must accept a String.
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 send Retry or Close from ErrorActivationAction, which is a
                // different type from SsoDialogAction.Close.
                this.callback.invoke(ErrorActivationAction.Retry);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(ErrorActivationAction.Close);
                return Unit.INSTANCE;
            case 4:
                return ExposedDropdownMenuKt.ᐪ(this.callback);
            case 5:
                this.callback.invoke(CallbackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return SearchBarKt.ᒡ(this.callback);
            case 7:
                // Kinds 7, 8, 10 and 12 all send SsoDialogAction.Close, as does every unlisted
                // kind, negatives included.
                this.callback.invoke(SsoDialogAction.Close);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(SsoDialogAction.Close);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(SsoDialogAction.OpenTwoFactorMyk);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(SsoDialogAction.Close);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(SsoDialogAction.OpenEmailClient);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(SsoDialogAction.Close);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(SsoDialogAction.OpenSsoAuthFailed);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(SsoDialogAction.Close);
                return Unit.INSTANCE;
        }
    }

}
