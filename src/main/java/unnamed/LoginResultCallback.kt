/*
 * Waits on a connect repository for a login attempt and settles the waiting coroutine only on
 * registration failure. On that path it unregisters the connection listener held in ref and then
 * itself before resuming, so neither stays attached once the login call has its answer.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.datetime.Instant

/**
 * Settles the login continuation with AuthStatus(null, errorCode) when the registration fails. Both variants run
 * the same steps.
 */
internal class LoginResultCallback(
    private val ref: Ref.ObjectRef<UcpConnectionListener?>,
    private val repo: MykRepositoryImpl,
    private val continuation: CancellableContinuation<AuthStatus>,
    private val variant: Int
) : ConnectionStatusListener {
    override fun onRegistrationFailed(errorCode: ResultNative) {
        when (variant) {
            0 -> {
                val connectRepository = repo.connectRepository as MykConnectRepositoryImpl
                // ref.element may still be null here; then only this listener is removed.
                ref.element?.let(connectRepository::removeUcpConnectionListener)
                connectRepository.removeListener(this)
                // A CancellableContinuation resumes once; a second resume throws
                // IllegalStateException, so this path must run at most once per continuation.
                continuation.resume(AuthStatus(null, errorCode))
            }

            else -> {
                val connectRepository = repo.connectRepository as MykConnectRepositoryImpl
                ref.element?.let(connectRepository::removeUcpConnectionListener)
                connectRepository.removeListener(this)
                continuation.resume(AuthStatus(null, errorCode))
            }
        }
    }

    /**
     * Account-creation failures and status updates leave the continuation pending. Only
     * onRegistrationFailed resumes it.
     */
    override fun onAccountCreationFailed(errorCode: ResultNative) {}
    override fun onAccountStatusChanged(isActivated: Boolean, expirationDate: Instant) {}
    override fun onAccountStatusChangedFinally(isActivated: Boolean, expirationDate: Instant) {}
}
