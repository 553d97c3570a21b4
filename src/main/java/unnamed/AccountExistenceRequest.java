/*
 * Pairs an account-existence session with the continuation that takes its
 * AccountExistenceResultNative, so both can be handed on together.
 */
package unnamed;

import com.dorrarex.platform.wrappers.myk.core.session.AccountExistenceSessionNative;

import kotlin.coroutines.Continuation;

public final class AccountExistenceRequest {

    public final AccountExistenceSessionNative session;

    public final Continuation<AccountExistenceResultNative> continuation;

    public AccountExistenceRequest(AccountExistenceSessionNative session, Continuation<AccountExistenceResultNative> continuation) {
        this.session = session;
        this.continuation = continuation;
    }
}
