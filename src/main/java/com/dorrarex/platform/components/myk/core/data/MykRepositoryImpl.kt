package com.dorrarex.platform.components.myk.core.data

import com.dorrarex.platform.components.myk.core.domain.models.MykAccountExistenceStatus
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusChangeReasonNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.datetime.Instant
import unnamed.AccountExistenceResponse
import unnamed.AuthCredentials
import unnamed.ConnectionStatusListener
import unnamed.InstallReferrer
import unnamed.Logger
import unnamed.MykAccountCreationOptions
import unnamed.MykConnectRepository
import unnamed.MykConnectionStatusProvider
import unnamed.MykRepository
import unnamed.RegistrationData
import unnamed.SignResult
import unnamed.UcpConnectionListener

/**
 * Registers this device with the account service through the connect native, which
 * [connectRepository] holds: each sign-in form starts a registration and waits until the native
 * reports the device connected (OK) or the registration failed (its code). Unregistering waits for
 * Unregistered.
 */
internal class MykRepositoryImpl(
    val connectRepository: MykConnectRepository,
) : MykRepository, MykConnectionStatusProvider {

    private val nativeWrapper get() = (connectRepository as MykConnectRepositoryImpl).nativeWrapper

    override val connectionStatusProvider: MykConnectionStatusProvider get() = this

    /** The domain connection status, the current one first. */
    val connectionStatus get() = (connectRepository as MykConnectRepositoryImpl).connectionStatusFlow

    override suspend fun checkAccountExistence(authData: AuthCredentials): Result<AccountExistenceResponse> =
        (connectRepository as MykConnectRepositoryImpl).checkAccountExistenceWithUisToken(authData.token).map { exists ->
            AccountExistenceResponse(if (exists) MykAccountExistenceStatus.Active else MykAccountExistenceStatus.NotFound, ResultNative.OK)
        }

    override suspend fun signInByActivationCode(activationCode: String): SignResult =
        SignResult(awaitStatus(MykConnectionStatusNative.Connected) { nativeWrapper.registerByActivationCode(activationCode) })

    override suspend fun signInByRegistrationData(data: RegistrationData): SignResult =
        SignResult(awaitStatus(MykConnectionStatusNative.Connected) {
            nativeWrapper.registerWithExchangeData(data.registrationExchangeData).takeIf { it != ResultNative.OK }
        })

    override suspend fun signInByUisToken(authCredentials: AuthCredentials): SignResult =
        SignResult(awaitStatus(MykConnectionStatusNative.Connected) { nativeWrapper.registerAccountWithUisToken(authCredentials.token) })

    override suspend fun signInWithDeviceToken(token: String): SignResult =
        SignResult(awaitStatus(MykConnectionStatusNative.Connected) { nativeWrapper.registerByDeviceRegistrationToken(token) })

    override suspend fun signInWithInstallReferrer(installReferrer: InstallReferrer): SignResult =
        SignResult(awaitStatus(MykConnectionStatusNative.Connected) {
            nativeWrapper.registerByAuthorizationCode(installReferrer.authCredentials.token)
        })

    override suspend fun unregister(): ResultNative =
        awaitStatus(MykConnectionStatusNative.Unregistered) {
            nativeWrapper.unregisterAccount().takeIf { it != ResultNative.OK }
        }

    override suspend fun createAccountWithUisToken(
        authCredentials: AuthCredentials,
        options: MykAccountCreationOptions
    ): ResultNative =
        awaitStatus(MykConnectionStatusNative.Connected) {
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
     * Starts [request] and waits for the [wanted] status (OK) or a failed registration or account creation
     * (its code); a code that [request] returns stops the wait at once. Both listeners are removed
     * before resuming, and on cancellation.
     */
    private suspend fun awaitStatus(wanted: MykConnectionStatusNative, request: () -> Any?): ResultNative {
        val connect = connectRepository as MykConnectRepositoryImpl
        return suspendCancellableCoroutine { continuation ->
            lateinit var statusListener: UcpConnectionListener
            lateinit var failureListener: ConnectionStatusListener
            fun finish(result: ResultNative) {
                connect.removeUcpConnectionListener(statusListener)
                connect.removeListener(failureListener)
                if (continuation.isActive) continuation.resume(result)
            }
            statusListener = object : UcpConnectionListener {
                override fun onConnectionStatusChanged(
                    status: MykConnectionStatusNative,
                    reason: MykConnectionStatusChangeReasonNative
                ) {
                    if (status == wanted) finish(ResultNative.OK)
                }
            }
            failureListener = object : ConnectionStatusListener {
                override fun onRegistrationFailed(errorCode: ResultNative) = finish(errorCode)
                override fun onAccountCreationFailed(errorCode: ResultNative) = finish(errorCode)
                override fun onAccountStatusChanged(isActivated: Boolean, expirationDate: Instant) = Unit
                override fun onAccountStatusChangedFinally(isActivated: Boolean, expirationDate: Instant) = Unit
            }
            nativeWrapper.connectionStatusListeners.add(statusListener)
            nativeWrapper.registrationListeners.add(failureListener)
            continuation.invokeOnCancellation {
                connect.removeUcpConnectionListener(statusListener)
                connect.removeListener(failureListener)
            }
            val immediate = request()
            if (immediate is ResultNative) {
                Logger.info("MykRepositoryImpl: the request failed at once: $immediate")
                finish(immediate)
            }
        }
    }
}
