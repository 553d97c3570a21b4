package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.MykConnectionStatusChangeReason
import com.dorrarex.platform.wrappers.myk.core.models.MykAccountStatusInfoNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusChangeReasonNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative
import kotlinx.datetime.Instant

/**
 * Turns the connect native's status, reason and account status into the domain's. The same
 * tables stand in DispatchingHelper's companion, which can't be compiled here (it is merged with
 * Play services internals).
 */
object MykStatusMapper {
    fun toConnectionState(connectionStatusNative: MykConnectionStatusNative, connectionStatusChangeReasonNative: MykConnectionStatusChangeReasonNative): MykConnectionStatus {
        val r = when (connectionStatusChangeReasonNative) {
            MykConnectionStatusChangeReasonNative.IssuedByUser -> MykConnectionStatusChangeReason.IssuedByUser
            MykConnectionStatusChangeReasonNative.IssuedByLogic -> MykConnectionStatusChangeReason.IssuedByLogic
            MykConnectionStatusChangeReasonNative.IssuedByServer -> MykConnectionStatusChangeReason.IssuedByServer
            MykConnectionStatusChangeReasonNative.NetworkError -> MykConnectionStatusChangeReason.NetworkError
        }
        return when (connectionStatusNative) {
            MykConnectionStatusNative.Registering -> ConnectionStatusChangeReasonEvent(r)
            MykConnectionStatusNative.Registered -> ConnectionStatusChangeEvent2(r)
            MykConnectionStatusNative.Connecting -> ConnectionStatusChangeEvent(r)
            MykConnectionStatusNative.Connected -> RegistrationCompletedStatus(r)
            MykConnectionStatusNative.Unregistered -> RegistrationFailedStatus(r)
            MykConnectionStatusNative.Unregistering -> ConnectionStatusChange(r)
        }
    }

    /** Activation status 1 is activated with no expiry; else it expires at expiryTime (epoch ms). */
    fun toAccountStatus(info: MykAccountStatusInfoNative): AccountStatus =
        AccountStatus(
            info.activationStatus == 1,
            if (info.activationStatus == 1) null else Instant.fromEpochMilliseconds(info.expiryTime)
        )
}
