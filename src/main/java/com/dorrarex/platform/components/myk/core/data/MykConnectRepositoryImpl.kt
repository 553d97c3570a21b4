/*
 * Connects a native connection wrapper to coroutine flows. At construction the repository
 * registers itself on several of the wrapper's listener lists and seeds the connection and account
 * status flows from the current native state. After that, native callbacks are turned into events
 * on those flows. A callback-based account existence check is wrapped as a suspend call. Owner ID
 * callbacks are stored in the data store or emitted on a flow through a scope on the main
 * dispatcher.
 */
package com.dorrarex.platform.components.myk.core.data

import com.dorrarex.platform.wrappers.myk.core.client.MykConnectWrapper
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusChangeReasonNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.datetime.Instant
import unnamed.AccountCreationListener
import unnamed.AccountStatus
import unnamed.AccountStatusListener
import unnamed.ConnectResultListener
import unnamed.ConnectionStatusListener
import unnamed.ConnectionStatusObserver
import unnamed.DispatchersProvider
import unnamed.DisposableListener
import unnamed.ErrorListener
import unnamed.Logger
import unnamed.MykConnectRepository
import unnamed.MykConnectionStatus as ConnectionStatus
import unnamed.MykDataStore
import unnamed.DispatchingHelper
import unnamed.RegistrationListener
import unnamed.UcpConnectionListener
import unnamed.createEventFlow

internal class MykConnectRepositoryImpl(
    val nativeWrapper: MykConnectWrapper,
    dispatchersProvider: DispatchersProvider,
    private val mykDataStore: MykDataStore,
) : MykConnectRepository,
    AccountStatusListener,
    ConnectionStatusListener,
    UcpConnectionListener,
    RegistrationListener,
    AccountCreationListener,
    DisposableListener,
    ErrorListener,
    ConnectionStatusObserver {

    /**
     * Coroutines launched here run on the main dispatcher.
     */
    private val scope = CoroutineScope(dispatchersProvider.main)
    /**
     * Fed once from init and then from onConnectionStatusChanged.
     */
    val connectionStatusFlow = createEventFlow<ConnectionStatus>()
    private val accountStatusFlow = createEventFlow<AccountStatus>()
    val checkAccountFlow = createEventFlow<Any>()
    private val ucpOwnerIdFlow = createEventFlow<String>()
    val serviceRemovedFromPortalFlow: MutableSharedFlow<Any> = createEventFlow()
    val ucpAccountDeletedFlow: MutableSharedFlow<Any> = createEventFlow()
    val userPasswordChangedFlow: MutableSharedFlow<Any> = createEventFlow()

    init {
        // The same instance joins every list, acting as each listener type it implements.
        nativeWrapper.connectionStatusListeners.add(this)
        nativeWrapper.registrationListeners.add(this)

        nativeWrapper.ownerIdListeners.add(this)

        nativeWrapper.startAcceptingCommandsListeners.add(this)
        nativeWrapper.portalListeners.add(this)
        nativeWrapper.ucpAccountDeletedListeners.add(this)

        nativeWrapper.passwordListeners.add(this)

        // The connection status read at construction is tagged IssuedByLogic, since no native
        // callback produced it.
        connectionStatusFlow.tryEmit(
            DispatchingHelper.toConnectionStatus(
                status = nativeWrapper.getConnectionStatus(),
                reason = MykConnectionStatusChangeReasonNative.IssuedByLogic,
            ),
        )
        accountStatusFlow.tryEmit(DispatchingHelper.toAccountStatus(nativeWrapper.getAccountActivationStatus()))
    }

    override fun onAccountStatusChanged(isActivated: Boolean, expirationDate: Instant) {
        Logger.info("onAccountStatusChanged isActivated: $isActivated, expirationDate: $expirationDate")
        // The expiration date is kept only for inactive accounts. isActivated=true gives a null
        // date, and false keeps the given date.
        val status = AccountStatus(
            isActivated = isActivated,
            expirationDate = if (isActivated) null else expirationDate,
        )
        accountStatusFlow.tryEmit(status)
    }

    /**
     * Builds the same status and emits it on the same flow as onAccountStatusChanged, so
     * collectors cannot tell the two callbacks apart.
     */
    override fun onAccountStatusChangedFinally(isActivated: Boolean, expirationDate: Instant) {
        Logger.info("onAccountStatusChangedFinally isActivated: $isActivated, expirationDate: $expirationDate")
        val status = AccountStatus(
            isActivated = isActivated,
            expirationDate = if (isActivated) null else expirationDate,
        )
        accountStatusFlow.tryEmit(status)
    }

    /**
     * Suspends until the ConnectResultListener that holds the continuation resumes it. The
     * listener is added before the native check starts, so an early callback is not missed. If the
     * coroutine is cancelled, the listener is removed from the list.
     */
    suspend fun checkAccountExistenceWithUisToken(uisToken: String): Result<Boolean> =
        suspendCancellableCoroutine { continuation ->
            val listener = ConnectResultListener(this, continuation, 0)
            nativeWrapper.accountCompletionListeners.add(listener)
            nativeWrapper.checkAccountExistenceWithUisToken(uisToken)
            continuation.invokeOnCancellation { nativeWrapper.accountCompletionListeners.remove(listener) }
        }

    fun onUcpOwnerIdChanged(myAccountId: String) {
        // Returns at once, and the email is saved later on the main-dispatcher scope.
        scope.launch {
            mykDataStore.saveEmail(myAccountId)
        }
    }

    fun onUcpOwnerIdChanged2(ownerId: String?) {
        Logger.debug("onUcpOwnerIdChanged() $ownerId")
        // A null owner id is logged but not emitted.
        ownerId?.let {
            scope.launch { ucpOwnerIdFlow.emit(it) }
        }
    }

    fun removeListener(listener: ConnectionStatusListener) {
        nativeWrapper.registrationListeners.remove(listener)
    }

    fun removeUcpConnectionListener(ucpConnectionListener: UcpConnectionListener) {
        nativeWrapper.connectionStatusListeners.remove(ucpConnectionListener)
    }

    /**
     * Reads the live native status rather than the last value on the flow.
     */
    override fun getConnectionStatus(): MykConnectionStatusNative = nativeWrapper.getConnectionStatus()

    override fun onRegistrationFailed(errorCode: ResultNative) {
        // Registration failures are only logged and never reach any flow.
        Logger.info("RegistrationFailed: $errorCode")
    }

    override fun onAccountCreationFailed(errorCode: ResultNative) {
        Logger.info("AccountCreationFailed: $errorCode")
    }

    override fun onConnectionStatusChanged(
        status: MykConnectionStatusNative,
        reason: MykConnectionStatusChangeReasonNative,
    ) {
        // Each native status change is converted together with its reason and emitted on
        // connectionStatusFlow.
        connectionStatusFlow.tryEmit(DispatchingHelper.toConnectionStatus(status, reason))
    }

    internal companion object {
        private val TAG = MykConnectRepositoryImpl::class.simpleName
    }
}
