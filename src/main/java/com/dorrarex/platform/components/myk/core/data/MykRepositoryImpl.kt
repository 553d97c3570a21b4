package com.dorrarex.platform.components.myk.core.data

import com.dorrarex.platform.components.myk.core.domain.models.MykAccountExistenceStatus
import com.dorrarex.platform.components.myk.core.domain.models.ProductState
import com.dorrarex.platform.wrappers.myk.core.models.ProductStateNative
import com.dorrarex.platform.wrappers.myk.core.portal.MykPortalAuthTokenWrapper
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AccountExistenceResponse
import unnamed.AuthCredentials
import unnamed.AuthStatus
import unnamed.ConnectResultListener
import unnamed.ConnectionStatusCallback
import unnamed.ConnectionStatusListener2
import unnamed.InstallReferrer
import unnamed.LoginResultCallback
import unnamed.MykAccountCreationOptions
import unnamed.MykConnectRepository
import unnamed.MykConnectionStatus
import unnamed.MykConnectionStatusProvider
import unnamed.MykRepository
import unnamed.RegistrationData
import unnamed.RequestTokenListener
import unnamed.ThrowableHandler
import unnamed.TokenResponse
import unnamed.UcpConnectionListener

/**
 * Registers this device with the account service through the connect native that
 * [connectRepository] holds. Each sign-in form starts a registration and waits until the native
 * reports the device connected (ConnectionStatusCallback) or the registration failed
 * (LoginResultCallback); cancelling drops both listeners (ThrowableHandler).
 */
internal class MykRepositoryImpl(
    val connectRepository: MykConnectRepository,
    val portalNative: MykPortalAuthTokenWrapper,
) : MykRepository, MykConnectionStatusProvider {

    private val nativeWrapper get() = (connectRepository as MykConnectRepositoryImpl).nativeWrapper

    override val connectionStatusProvider: MykConnectionStatusProvider get() = this

    /** The domain connection status, the current one first. */
    val connectionStatus get() = (connectRepository as MykConnectRepositoryImpl).connectionStatusFlow

    override val statusChannel: Flow<MykConnectionStatus> get() = connectionStatus

    /** Reports the product state (with the per-state details) to the portal through the native client. */
    fun sendProductState(productState: ProductState, states: List<String>) {
        val globalState = when (productState) {
            ProductState.Normal -> ProductStateNative.Normal
            ProductState.Warning -> ProductStateNative.Warning
            ProductState.Critical -> ProductStateNative.Critical
        }
        nativeWrapper.sendProductState(globalState, states.toTypedArray())
    }

    override suspend fun checkAccountExistence(authData: AuthCredentials): Result<AccountExistenceResponse> =
        (connectRepository as MykConnectRepositoryImpl).checkAccountExistenceWithUisToken(authData.token).map { exists ->
            AccountExistenceResponse(if (exists) MykAccountExistenceStatus.Active else MykAccountExistenceStatus.NotFound, ResultNative.OK)
        }

    override suspend fun signInByActivationCode(activationCode: String): AuthStatus =
        register { nativeWrapper.registerByActivationCode(activationCode) }

    override suspend fun signInByRegistrationData(data: RegistrationData): AuthStatus =
        register { nativeWrapper.registerWithExchangeData(data.registrationExchangeData) }

    override suspend fun signInByUisToken(authCredentials: AuthCredentials): AuthStatus =
        register { nativeWrapper.registerAccountWithUisToken(authCredentials.token) }

    override suspend fun signInWithDeviceToken(token: String): AuthStatus =
        register { nativeWrapper.registerByDeviceRegistrationToken(token) }

    override suspend fun signInWithInstallReferrer(installReferrer: InstallReferrer): AuthStatus =
        register { nativeWrapper.registerByAuthorizationCode(installReferrer.authCredentials.token) }

    /** Unregisters and waits until the native reports the device unregistered. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun unregister(): Result<Unit> =
        suspendCancellableCoroutine<Any> { continuation ->
            val listener = ConnectionStatusListener2(this, continuation, 0)
            nativeWrapper.connectionStatusListeners.add(listener)
            continuation.invokeOnCancellation { nativeWrapper.connectionStatusListeners.remove(listener) }
            nativeWrapper.unregisterAccount()
        } as Result<Unit>

    /**
     * Asks the portal for a sign-in token to target (empty: the portal itself) and waits for the
     * native's answer, which RequestTokenListener turns into a TokenResponse.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun requestToken(target: String): Result<TokenResponse> =
        suspendCancellableCoroutine<Any> { continuation ->
            val listener = RequestTokenListener(this, continuation)
            portalNative.addMykDisTokenListener(listener)
            continuation.invokeOnCancellation { portalNative.removeMykDisTokenListener(listener) }
            portalNative.requestToken(target)
        } as Result<TokenResponse>

    /** Creates the account that the UIS token names and waits for the native's answer. */
    override suspend fun createAccountWithUisToken(
        authCredentials: AuthCredentials,
        options: MykAccountCreationOptions
    ): ResultNative =
        suspendCancellableCoroutine { continuation ->
            val listener = ConnectResultListener(this, continuation, 1)
            nativeWrapper.accountCompletionListeners.add(listener)
            continuation.invokeOnCancellation { nativeWrapper.accountCompletionListeners.remove(listener) }
            nativeWrapper.createAccountWithUisToken(
                authCredentials.token,
                options.countryCode,
                options.locale,
                options.isAdCompliance,
                options.isRegionSelected,
                options.isPasswordGenerated
            )
        }

    /**
     * Starts [request] with both listeners in place; a code other than OK that [request] returns
     * ends the wait at once.
     */
    private suspend fun register(request: () -> Any?): AuthStatus =
        suspendCancellableCoroutine { continuation ->
            val connectionListener = Ref.ObjectRef<UcpConnectionListener?>()
            val failureListener = LoginResultCallback(connectionListener, this, continuation, 0)
            val statusListener = ConnectionStatusCallback(connectionListener, this, failureListener, continuation, 0)
            connectionListener.element = statusListener
            nativeWrapper.registrationListeners.add(failureListener)
            nativeWrapper.connectionStatusListeners.add(statusListener)
            continuation.invokeOnCancellation(ThrowableHandler(this, failureListener, connectionListener, 0))
            val immediate = request()
            if (immediate is ResultNative && immediate != ResultNative.OK) {
                ThrowableHandler(this, failureListener, connectionListener, 0).invoke(null)
                continuation.resume(AuthStatus(null, immediate))
            }
        }
}
