package com.dorrarex.platform.components.myk.core.data

import com.dorrarex.platform.wrappers.myk.core.client.MykConnectWrapper
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusChangeReasonNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.datetime.Instant
import unnamed.AccountCreationListener
import unnamed.AccountStatus
import unnamed.AccountStatusListener
import unnamed.CheckAccountResult
import unnamed.ConnectResultListener
import unnamed.ConnectionStatus
import unnamed.ConnectionStatusListener
import unnamed.DispatchersProvider
import unnamed.DispatchingHelper
import unnamed.DisposableListener
import unnamed.ErrorListener
import unnamed.Logger
import unnamed.MykConnectRepository
import unnamed.MykDataStore
import unnamed.RegistrationListener
import unnamed.RegistrationResult
import unnamed.UcpConnectionListener
import unnamed.createEventFlow

/**
 * One instance serves as the listener for every native callback group below; it registers itself
 * in init, so it starts receiving callbacks as soon as it is constructed.
 */
internal class MykConnectRepositoryImpl(
    private val native: MykConnectWrapper,
    dispatchersProvider: DispatchersProvider,
    private val mykDataStore: MykDataStore,
) : MykConnectRepository,
    AccountStatusListener,
    ConnectionStatusListener,
    UcpConnectionListener,
    RegistrationListener,
    AccountCreationListener,
    DisposableListener,
    ErrorListener {

    private val scope = CoroutineScope(dispatchersProvider.main)
    private val connectionStatusFlow = createEventFlow<ConnectionStatus>()
    private val accountStatusFlow = createEventFlow<AccountStatus>()
    private val checkAccountFlow = createEventFlow<CheckAccountResult>()
    private val ucpOwnerIdFlow = createEventFlow<String>()
    private val registrationFlow = createEventFlow<RegistrationResult>()

    init {
        native.connectionStatusListeners.add(this)
        native.ucpConnectionListeners.add(this)

        native.ownerIdListeners.add(this)

        native.startAcceptingRequestedCommandsListeners.add(this)
        native.portalListeners.add(this)
        native.ucpAccountDeletedListeners.add(this)

        native.passwordListeners.add(this)

        // Seeds the flow with the current native state so collectors have a value before any
        // change callback arrives. IssuedByLogic is the reason attached to this initial snapshot.
        connectionStatusFlow.tryEmit(
            DispatchingHelper.toConnectionStatus(
                connectionStatusNative = native.getConnectionStatus(),
                connectionStatusChangeReasonNative = MykConnectionStatusChangeReasonNative.IssuedByLogic,
            ),
        )
        accountStatusFlow.tryEmit(DispatchingHelper.toAccountStatus(native.getAccountStatus()))
    }

    override fun onAccountStatusChanged(isActivated: Boolean, expirationDate: Instant) {
        Logger.info("onAccountStatusChanged isActivated: $isActivated, expirationDate: $expirationDate")
        val status = AccountStatus(
            isActivated = isActivated,
            expirationDate = if (isActivated) null else expirationDate,
        )
        accountStatusFlow.tryEmit(status)
    }

    override fun onAccountStatusChangedFinally(isActivated: Boolean, expirationDate: Instant) {
        Logger.info("onAccountStatusChangedFinally isActivated: $isActivated, expirationDate: $expirationDate")
        val status = AccountStatus(
            isActivated = isActivated,
            expirationDate = if (isActivated) null else expirationDate,
        )
        accountStatusFlow.tryEmit(status)
    }

    suspend fun checkAccountExistenceWithUisToken(uisToken: String): Result<CheckAccountResult> =
        suspendCancellableCoroutine { continuation ->
            val listener = ConnectResultListener(this, continuation, 0)
            // The listener is added before the request is sent, so a reply delivered during
            // checkAccountExistence still finds it.
            native.connectResultListeners.add(listener)
            native.checkAccountExistence(uisToken)
            // Removing the listener on cancellation keeps a cancelled call from leaving it
            // registered on the native side.
            continuation.invokeOnCancellation { native.connectResultListeners.remove(listener) }
        }

    fun onUcpOwnerIdChanged(ownerId: String?) {
        Logger.debug("onUcpOwnerIdChanged() $ownerId")
        // Null owner ids are dropped. Emitting from a launched coroutine lets this callback return
        // without suspending, unlike the tryEmit calls elsewhere.
        ownerId?.let {
            scope.launch { ucpOwnerIdFlow.emit(it) }
        }
    }

    fun removeListener(listener: ConnectionStatusListener) {
        native.connectionStatusListeners.remove(listener)
    }

    fun removeUcpConnectionListener(ucpConnectionListener: UcpConnectionListener) {
        native.ucpConnectionListeners.remove(ucpConnectionListener)
    }

    override fun onRegistrationFailed(errorCode: ResultNative) {
        Logger.info("RegistrationFailed: $errorCode")
    }

    override fun onAccountCreationFailed(errorCode: ResultNative) {
        Logger.info("AccountCreationFailed: $errorCode")
    }

    override fun onConnectionStatusChanged(
        status: MykConnectionStatusNative,
        reason: MykConnectionStatusChangeReasonNative,
    ) {
        connectionStatusFlow.tryEmit(DispatchingHelper.toConnectionStatus(status, reason))
    }

    internal companion object {
        private val TAG = MykConnectRepositoryImpl::class.simpleName
    }
}
