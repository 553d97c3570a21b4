/*
 * Turns one account-existence result into the resumption of a suspended coroutine, after logging
 * it and removing itself from the session wrapper's listeners.
 */
package unnamed

import com.dorrarex.platform.wrappers.myk.core.session.MykSessionWrapper
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class AccountExistenceCallback(
    private val sessionWrapper: MykSessionWrapper,
    private val continuation: CancellableContinuation<AccountExistenceCreateResult>
) {
    fun onResult(result: AccountExistenceCreateResult) {
        WrappersLogger.logDebug(MykSessionWrapper.TAG, "createAccountExistenceSession result: $result")
        // Detaches before resuming, and the continuation accepts only one resume, so onResult must
        // run once.
        sessionWrapper.accountExistenceListeners.remove(this)
        continuation.resume(result)
    }
}
