package unnamed

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlinx.datetime.Instant

/** Hears MykConnectWrapper's registration outcomes and account status. */
interface ConnectionStatusListener {
    fun onAccountCreationFailed(errorCode: ResultNative)
    fun onAccountStatusChanged(isActivated: Boolean, expirationDate: Instant)
    fun onAccountStatusChangedFinally(isActivated: Boolean, expirationDate: Instant)
    fun onRegistrationFailed(errorCode: ResultNative)
}
