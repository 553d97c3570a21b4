package unnamed;

import com.dorrarex.platform.wrappers.myk.core.session.AccountExistenceSessionNative;

/**
 * Pairs a native existence session with the continuation that receives its result.
 */
public final class AccountExistenceRequest {

    public final AccountExistenceSessionNative session;

    public final ResultContinuation continuation;

    public AccountExistenceRequest(AccountExistenceSessionNative session, ResultContinuation continuation) {
        this.session = session;
        this.continuation = continuation;
    }
}
