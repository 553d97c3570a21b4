package unnamed

import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.datetime.Instant

/**
 * Settles the login continuation with AuthStatus(null, errorCode) on failure. Both variants run
 * the same steps.
 */
class LoginResultCallback(
    private val ref: Ref.ObjectRef<UcpConnectionListener?>,
    private val repo: MykRepositoryImpl,
    private val continuation: CancellableContinuation<AuthStatus>,
    private val variant: Int
) : ConnectionStatusListener {
    override fun onFailure(errorCode: ResultNative) {
        when (variant) {
            0 -> {
                val connectRepository = repo.connectRepository as MykConnectRepositoryImpl
                // Both listeners are removed before resuming, so a later failure cannot resume the
                // same continuation twice.
                ref.element?.let(connectRepository::removeUcpConnectionListener)
                connectRepository.removeListener(this)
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
     * Errors and expiration updates leave the continuation pending. Only onFailure resumes it.
     */
    override fun onError(errorCode: ResultNative) {}
    override fun onExpirationChanged(hasExpired: Boolean, expirationDate: Instant) {}
    override fun onExpirationExtended(hasExpired: Boolean, expirationDate: Instant) {}
}
