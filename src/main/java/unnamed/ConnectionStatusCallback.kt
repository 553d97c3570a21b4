/*
 * Waits for a connection status change to reach Connected and then completes a suspended caller.
 * On that status it removes the listener held in pending, if any, and the state listener from the
 * repository's connect repository. It then maps status and reason through DispatchingHelper and
 * resumes continuation with an AuthStatus carrying ResultNative.OK. Both kind branches run the
 * same steps. Any other status is ignored, so the listeners stay registered and the continuation
 * stays suspended.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusChangeReasonNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * Once the connection reports [MykConnectionStatusNative.Connected], unregisters the listeners
 * and resumes [continuation] with the mapped status.
 */
internal class ConnectionStatusCallback(
    val pending: Ref.ObjectRef<*>,
    val repository: MykRepositoryImpl,
    val listener: ConnectionStatusListener,
    val continuation: CancellableContinuation<AuthStatus>,
    val kind: Int
) : UcpConnectionListener {
    override fun onConnectionStatusChanged(
        status: MykConnectionStatusNative,
        reason: MykConnectionStatusChangeReasonNative
    ) {
        when (kind) {
            0 -> {
                val connectRepository = repository.connectRepository
                // A status other than Connected returns without action, leaving this callback
                // registered for the next change.
                if (status == MykConnectionStatusNative.Connected) {
                    // pending is read at call time and may hold null; then only the state listener
                    // is removed.
                    val element = pending.element as UcpConnectionListener?
                    if (element != null) {
                        (connectRepository as MykConnectRepositoryImpl).removeUcpConnectionListener(element)
                    }
                    val stateListener = listener
                    (connectRepository as MykConnectRepositoryImpl).removeListener(stateListener)
                    val state = DispatchingHelper.toConnectionStatus(status, reason)
                    // The listeners are removed before resuming, so a later status change cannot
                    // reach this code again and resume the continuation a second time.
                    continuation.resumeWith(Result.success(AuthStatus(state, ResultNative.OK)))
                }
            }
            else -> {
                val connectRepository = repository.connectRepository
                if (status == MykConnectionStatusNative.Connected) {
                    val element = pending.element as UcpConnectionListener?
                    if (element != null) {
                        (connectRepository as MykConnectRepositoryImpl).removeUcpConnectionListener(element)
                    }
                    val stateListener = listener
                    (connectRepository as MykConnectRepositoryImpl).removeListener(stateListener)
                    val state = DispatchingHelper.toConnectionStatus(status, reason)
                    continuation.resumeWith(Result.success(AuthStatus(state, ResultNative.OK)))
                }
            }
        }
    }
}
