/*
 * Wraps one of four fixed sign-in intents as a no-argument Kotlin function, so a UI callback can
 * send it to the store later. classId picks the intent: 0 retry, 1 back, 2 continue, and any other
 * value close.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatchAction implements Function0 {
    public final int classId;
    /**
     * Cast to MykSsoSignInStore on every invoke, so it must be that type.
     */
    public final RemoteBinder store;

    public EventDispatchAction(RemoteBinder remoteBinder, int i) {
        this.classId = i;
        this.store = remoteBinder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((MykSsoSignInStore) this.store).accept(SsoSignInRetryIntent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((MykSsoSignInStore) this.store).accept(SsoSignInBackIntent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((MykSsoSignInStore) this.store).accept(SsoSignInContinueIntent.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((MykSsoSignInStore) this.store).accept(SsoSignInCloseIntent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
