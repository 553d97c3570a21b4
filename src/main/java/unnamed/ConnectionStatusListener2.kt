/*
 * Waits for the connection to reach Unregistered, then detaches itself from the connect repository
 * and resumes a suspended coroutine. Any other status is ignored and the listener stays
 * registered.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusChangeReasonNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class ConnectionStatusListener2(
    private val repository: MykRepositoryImpl,
    private val continuation: CancellableContinuation<Any>,
    private val mode: Int
) :
    UcpConnectionListener {

    override fun onConnectionStatusChanged(
        status: MykConnectionStatusNative,
        reason: MykConnectionStatusChangeReasonNative
    ) {
        // Mode 0 resumes with Result.success(Unit) for callers that expect a Result; any other
        // mode resumes with plain Unit.
        when (mode) {
            0 -> {
                if (status == MykConnectionStatusNative.Unregistered) {
                    (repository.connectRepository as MykConnectRepositoryImpl).removeUcpConnectionListener(this)
                    continuation.resume(Result.success(Unit))
                }
            }
            else -> {
                if (status == MykConnectionStatusNative.Unregistered) {
                    (repository.connectRepository as MykConnectRepositoryImpl).removeUcpConnectionListener(this)
                    continuation.resume(Unit)
                }
            }
        }
    }
}
