package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusChangeReasonNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative

/** Hears the account service's connection status as MykConnectWrapper reports it. */
interface UcpConnectionListener {
    fun onConnectionStatusChanged(status: MykConnectionStatusNative, reason: MykConnectionStatusChangeReasonNative)
}
