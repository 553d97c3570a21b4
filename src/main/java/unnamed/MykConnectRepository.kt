package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative

/** The account service's connection state as the native client reports it. */
interface MykConnectRepository {
    fun getConnectionStatus(): MykConnectionStatusNative
}
