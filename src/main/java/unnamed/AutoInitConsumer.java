/*
 * Reacts to a Boolean flag pushed by an RxJava stream, and kind chooses what it does to the
 * MessagingState held by the owner's repository. Kind 0 copies the flag into Firebase Messaging
 * auto-init and, when the flag is true, fetches a token and hands it to the state's token
 * dispatcher. Any other kind stores the flag as notificationsEnabled.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

public final class AutoInitConsumer implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final FirebaseInitializer owner;

    public AutoInitConsumer(FirebaseInitializer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        // The value must be a non-null Boolean, because a null fails when it is unboxed below.
        Boolean enabled = (Boolean) o;
        switch (kind) {
            case 0:
                MessagingState messagingState = (MessagingState) this.owner.repository.get();
                // getClass() throws if the repository returned null, and it does so before
                // Firebase is touched.
                messagingState.getClass();
                FirebaseMessaging.getInstance().setAutoInitEnabled(enabled.booleanValue());
                if (enabled.booleanValue()) {
                    Task token = FirebaseMessaging.getInstance().getToken();
                    TokenDispatcher tokenDispatcher = messagingState.tokenDispatcher;
                    Objects.requireNonNull(tokenDispatcher);
                    token.addOnSuccessListener(new PurchaseResultAction(tokenDispatcher, 1));
                    break;
                }
                break;
            default:
                ((MessagingState) this.owner.repository.get()).notificationsEnabled = enabled.booleanValue();
                break;
        }
    }
}
