/*
 * Routes password-generator events from three callback interfaces to the owning dialog. Results
 * become messages on the dialog's Handler, the two-argument callback cancels the regenerate timer,
 * and dismissal hides the passwords icon when history is empty.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.dorrarex.passwordmanager.bl.passwords.Passwords;

public final class MessageHandlerCallback implements ResultConsumer, Consumer2, BiConsumerCallback {
    public final PasswordGeneratorDialog owner;
    public final int kind;

    public MessageHandlerCallback(PasswordGeneratorDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object result) {
        // Kind 0 expects a PasswordWithLevel; any other kind ignores the argument and only posts
        // message 2.
        switch (kind) {
            case 0: {
                PasswordWithLevel passwordWithLevel = (PasswordWithLevel) result;
                Handler handler = owner.handler;
                // The password is posted as message 1 before the level as message 3, so the
                // handler's queue delivers them in that order.
                handler.obtainMessage(1, 0, 0, passwordWithLevel.getPassword()).sendToTarget();
                handler.obtainMessage(3, passwordWithLevel.getLevel()).sendToTarget();
                return;
            }
            default: {
                owner.handler.obtainMessage(2).sendToTarget();
                return;
            }
        }
    }

    @Override
    public void accept(Object first, Object second) {
        PasswordWithLevel passwordWithLevel = (PasswordWithLevel) first;
        Throwable throwable = (Throwable) second;
        owner.regenerateTimer.cancel();
    }

    @Override
    public void onDismiss() {
        int historyLength = Passwords.getHistory().length;
        boolean historyEmpty = historyLength == 0;
        if (historyEmpty) {
            // INVISIBLE keeps the icon's layout space, unlike GONE.
            owner.passwordsIcon.setVisibility(View.INVISIBLE);
        }
    }
}
