package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusChangeReasonNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative

/** The account service's connection state as the native client reports it, and where a status is dispatched to its listeners. */
interface MykConnectRepository {
    fun getConnectionStatus(): MykConnectionStatusNative
    fun onConnectionStatusChanged(status: MykConnectionStatusNative, reason: MykConnectionStatusChangeReasonNative)
}
