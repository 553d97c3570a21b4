/*
 * Connects Kotlin code to a native account and connection core: the constructor passes the service
 * locator pointer to native init, and the public methods forward registration, account creation
 * and status queries to external functions. Most of those forwards run inside synchronized(this),
 * so calls from different threads reach the native side one at a time. The @Keep private callbacks
 * take native events and send them to the listener sets declared at the top of the class. Integer
 * codes come back as ResultNative values through ResultNative.convertIntToResult, or as enum
 * constants looked up by ordinal. Several callbacks cast each listener to MykConnectRepositoryImpl
 * and emit into that repository's flows.
 */
package com.dorrarex.platform.wrappers.myk.core.client

import android.text.TextUtils
import androidx.annotation.Keep
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.myk.core.models.MykAccountAnonymousStateNative
import com.dorrarex.platform.wrappers.myk.core.models.MykAccountStatusInfoNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusChangeReasonNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative
import com.dorrarex.platform.wrappers.myk.core.models.ProductStateNative
import com.dorrarex.platform.wrappers.nativecore.exception.NativeCastException
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import unnamed.AccountCreationListener
import unnamed.ConnectResultListener
import unnamed.ConnectionStatusListener
import unnamed.DeviceInfoFactoryContract
import unnamed.DisposableListener
import unnamed.ErrorListener
import unnamed.InstantFactory
import unnamed.Logger as Logger2
import unnamed.NativeCoreModule
import unnamed.RegistrationListener
import unnamed.ConnectionStatusObserver
import unnamed.UcpConnectionListener

public class MykConnectWrapper(module: NativeCoreModule, configProvider: DeviceInfoFactoryContract) :
    NativeContext() {
    /**
     * Each set is a CopyOnWriteArraySet, so a dispatch loop walks a snapshot: listeners added or
     * removed during a callback take effect only at the next event, and registering the same
     * listener twice keeps one entry.
     */
    public val accountCompletionListeners = CopyOnWriteArraySet<ConnectResultListener>()
    public val connectionStatusListeners = CopyOnWriteArraySet<UcpConnectionListener>()
    public val registrationListeners = CopyOnWriteArraySet<ConnectionStatusListener>()
    public val ownerIdListeners = CopyOnWriteArraySet<RegistrationListener>()
    public val startAcceptingCommandsListeners = CopyOnWriteArraySet<AccountCreationListener>()
    public val partnerLicenseListeners = CopyOnWriteArraySet<Any?>()
    public val portalListeners = CopyOnWriteArraySet<DisposableListener>()
    public val ucpAccountDeletedListeners = CopyOnWriteArraySet<ConnectionStatusObserver>()
    public val passwordListeners = CopyOnWriteArraySet<ErrorListener>()

    public external fun getLoginNative(): String

    public external fun getUserIdNative(): String

    public external fun getRegistrationExchangeDataNative(): String

    /**
     * Construction fails with IllegalArgumentException when the locator pointer is 0. Device info
     * is created before the native init call, so every later method runs against a native side
     * that is already set up.
     */
    init {
        require(module.serviceLocatorPointer.rawPointer != 0L)
        configProvider.createDeviceInfo()
        init(module.serviceLocatorPointer.rawPointer, "")
    }

    @Keep
    private fun checkVpnAgreementState() {
    }

    @Keep
    private fun onAccountCompletionFailed(reason: Int) {
        for (listener in this.accountCompletionListeners) {
            // The code is converted again for each listener, and each listener gets the
            // ResultNative that the native reason maps to.
            val result = ResultNative.convertIntToResult(reason)
            listener.onResult(result)
        }
    }

    @Keep
    private fun onAccountCompletionSuccess() {
        for (listener in this.accountCompletionListeners) {
            listener.onResult(ResultNative.OK)
        }
    }

    /**
     * Failures of account creation go to registrationListeners, the same set that receives the
     * status and registration callbacks below.
     */
    @Keep
    private fun onAccountCreationFailed(reason: Int) {
        for (listener in this.registrationListeners) {
            val result = ResultNative.convertIntToResult(reason)
            listener.onAccountCreationFailed(result)
        }
    }

    @Keep
    private fun onAccountStatusChanged(active: Boolean, expirationDate: Long) {
        // The expiration value is converted to an Instant once, and all listeners in both passes
        // get that same object.
        val instant = InstantFactory.createInstant(expirationDate)
        for (listener in this.registrationListeners) {
            listener.onAccountStatusChanged(active, instant)
        }
        // This is a second full pass, so every listener has received onAccountStatusChanged before
        // any listener gets onAccountStatusChangedFinally.
        for (listener in this.registrationListeners) {
            listener.onAccountStatusChangedFinally(active, instant)
        }
    }

    @Keep
    @Throws(NativeCastException::class)
    private fun onConnectionStatusChanged(statusCode: Int, reasonCode: Int) {
        // Both codes are ordinals. getOrNull gives null for a negative code or a code at or past
        // the enum size; for example, reasonCode 7 with five constants gives null.
        val reason = MykConnectionStatusChangeReasonNative.values().getOrNull(reasonCode)
        val status = MykConnectionStatusNative.values().getOrNull(statusCode)
        // Listeners are notified only when both codes map to a constant. Otherwise nothing is
        // dispatched.
        if (reason != null && status != null) {
            checkVpnAgreementState()
            for (listener in this.connectionStatusListeners) {
                listener.onConnectionStatusChanged(status, reason)
            }
            return
        }
        // The message carries the looked-up value, which may be null, next to the raw code, so it
        // shows which of the two codes was out of range.
        throw NativeCastException(
            "Unknown reason or status. Reason: $reason - $reasonCode, Status: $status - $statusCode"
        )
    }

    @Keep
    private fun onRegisterPartnerLicenseError(result: Int) {
        // No listener type exists for partner license events, so any registered element fails.
        val iterator = this.partnerLicenseListeners.iterator()
        if (!iterator.hasNext()) {
            return
        }
        if (iterator.next() == null) {
            ResultNative.convertIntToResult(result)
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    @Keep
    private fun onRegisterPartnerLicenseSuccess(license: String) {
        val iterator = this.partnerLicenseListeners.iterator()
        if (iterator.hasNext()) {
            throw ClassCastException()
        }
    }

    @Keep
    private fun onRegistrationFailed(reason: Int) {
        for (listener in this.registrationListeners) {
            val result = ResultNative.convertIntToResult(reason)
            listener.onRegistrationFailed(result)
        }
    }

    /**
     * Each element must be a MykConnectRepositoryImpl. Any other implementation in the set makes
     * the cast throw ClassCastException and stops the loop.
     */
    @Keep
    private fun onServiceWasRemovedFromPortal() {
        for (listener in this.portalListeners) {
            val repository = listener as MykConnectRepositoryImpl
            Logger2.log("onServiceWasRemovedFromPortal")
            // Each event emits a new random UUID, so two events in a row never carry equal values.
            repository.serviceRemovedFromPortalFlow.tryEmit(UUID.randomUUID())
        }
    }

    @Keep
    private fun onUcpAccountWasDeleted() {
        for (listener in this.ucpAccountDeletedListeners) {
            val repository = listener as MykConnectRepositoryImpl
            Logger2.log("MykConnectRepositoryImpl.onUcpAccountWasDeleted")
            repository.ucpAccountDeletedFlow.tryEmit(UUID.randomUUID())
        }
    }

    /**
     * The new owner id goes straight to the repository's onUcpOwnerIdChanged2, one cast listener
     * at a time.
     */
    @Keep
    private fun onUcpOwnerIdChanged(myAccountId: String) {
        for (listener in this.ownerIdListeners) {
            (listener as MykConnectRepositoryImpl).onUcpOwnerIdChanged2(myAccountId)
        }
    }

    /**
     * After the cast, this callback only writes a log line. Nothing is emitted to the repository.
     */
    @Keep
    private fun onUcpUserStartAcceptingCommands() {
        for (listener in this.startAcceptingCommandsListeners) {
            listener as MykConnectRepositoryImpl
            Logger2.log("onStartAcceptingCommands() send HomeDevice is skipped")
        }
    }

    @Keep
    private fun onUcpUserStopAcceptingCommands() {
    }

    /**
     * This follows the same cast-log-emit pattern as the portal and account-deleted callbacks, but
     * uses the password flow.
     */
    @Keep
    private fun onUserPasswordChanged() {
        for (listener in this.passwordListeners) {
            val repository = listener as MykConnectRepositoryImpl
            Logger2.log("MykConnectRepositoryImpl.onUserPasswordChanged")
            repository.userPasswordChangedFlow.tryEmit(UUID.randomUUID())
        }
    }

    public fun getAnonymousState(): MykAccountAnonymousStateNative {
        return synchronized(this) {
            // The native int is used as an index into the enum. A code outside the range throws
            // ArrayIndexOutOfBoundsException here rather than NativeCastException.
            getAnonymousStateNative().let { MykAccountAnonymousStateNative.values()[it] }
        }
    }

    public fun getConfirmationState(): Int {
        return synchronized(this) { getConfirmationStateNative() }
    }

    public fun getConnectionStatus(): MykConnectionStatusNative {
        // The lock is held only for the native read. The ordinal lookup happens after it, so code
        // 2 returns the third MykConnectionStatusNative constant.
        return MykConnectionStatusNative.values()[synchronized(this) { getStatusNative() }]
    }

    public fun reRegisterWithHardwareHash(hardwareId: String) {
        synchronized(this) {
            reRegisterWithNewHardwareSHA256HashNative(hardwareId)
        }
    }

    public fun registerAccountWithUisToken(uisToken: String?) {
        synchronized(this) {
            registerAccountWithUisTokenNative(uisToken)
        }
    }

    /**
     * Registration calls return nothing here, and any outcome has to arrive through the callbacks
     * above, such as onRegistrationFailed.
     */
    public fun registerByActivationCode(activationCode: String) {
        synchronized(this) {
            registerByActivationCodeNative(activationCode)
        }
    }

    public fun registerByAuthorizationCode(authCode: String?) {
        synchronized(this) {
            registerByAuthorizationCodeNative(authCode)
        }
    }

    /**
     * The native accountId parameter receives an empty string, so callers supply only the token.
     */
    public fun registerByDeviceRegistrationToken(deviceRegistrationToken: String) {
        synchronized(this) {
            registerByDeviceRegistrationTokenNative("", deviceRegistrationToken)
        }
    }

    /**
     * oneTimeRegistrationSharedSecret is forwarded as the native installerToken parameter.
     */
    public fun registerByInstallerToken(
        accountId: String,
        userId: String,
        oneTimeRegistrationSharedSecret: String,
    ) {
        synchronized(this) {
            registerByInstallerTokenNative(
                if (!TextUtils.isEmpty(accountId)) accountId else "",
                userId,
                oneTimeRegistrationSharedSecret
            )
        }
    }

    /**
     * Unlike the register methods above, this one returns the native code right away, converted to
     * a ResultNative while the lock is still held.
     */
    public fun registerWithExchangeData(data: String): ResultNative {
        val result = synchronized(this) {
            ResultNative.convertIntToResult(registerWithExchangeDataNative(data))
        }
        return result
    }

    public fun sendProductState(
        globalState: ProductStateNative,
        states: Array<String>,
    ) {
        // The enum is sent across as its ordinal, so the native side depends on the order in which
        // ProductStateNative declares its constants.
        sendProductStateNative(globalState.ordinal, states)
    }

    /**
     * The int returned by the native call is turned into a ResultNative before the lock is
     * released.
     */
    public fun unregisterAccount(): ResultNative {
        val result = synchronized(this) {
            ResultNative.convertIntToResult(unregisterAccountNative())
        }
        return result
    }

    /**
     * The constructor calls this with the locator pointer and an empty vpnAgentId.
     */
    private external fun init(locatorPtr: Long, vpnAgentId: String)

    private external fun registerByDeviceRegistrationTokenNative(
        accountId: String,
        deviceRegistrationToken: String,
    )

    private external fun getConfirmationStateNative(): Int

    private external fun registerByActivationCodeNative(activationCode: String): Int

    private external fun unregisterAccountNative(): Int

    private external fun sendProductStateNative(globalState: Int, states: Array<String>)

    private external fun getAnonymousStateNative(): Int

    private external fun registerWithExchangeDataNative(data: String): Int

    private external fun getStatusNative(): Int

    private external fun registerByInstallerTokenNative(
        accountId: String,
        userId: String,
        installerToken: String,
    )

    private external fun registerAccountWithUisTokenNative(uisToken: String?)

    private external fun reRegisterWithNewHardwareSHA256HashNative(hardwareId: String)

    private external fun registerByAuthorizationCodeNative(authCode: String?)

    /**
     * Callers cannot set the native termsAccepted parameter: this method always passes false in
     * that slot, between adCompliance and regionSelected.
     */
    public fun createAccountWithUisToken(
        uisToken: String?,
        countryCode: String?,
        locale: String?,
        adCompliance: Boolean,
        regionSelected: Boolean,
        passwordGenerated: Boolean,
    ) {
        synchronized(this) {
            createAccountWithUisTokenNative(
                uisToken,
                countryCode,
                locale,
                adCompliance,
                false,
                regionSelected,
                passwordGenerated
            )
        }
    }

    /**
     * The native call returns the MykAccountStatusInfoNative object directly, so this method does
     * no code conversion, unlike the other getters.
     */
    public fun getAccountActivationStatus(): MykAccountStatusInfoNative {
        return synchronized(this) { getAccountActivationStatusNative() }
    }

    public fun checkAccountExistenceWithUisToken(uisToken: String) {
        synchronized(this) {
            checkAccountExistenceWithUisTokenNative(uisToken)
        }
    }

    private external fun checkAccountExistenceWithUisTokenNative(uisToken: String)

    private external fun createAccountWithUisTokenNative(
        uisToken: String?,
        countryCode: String?,
        locale: String?,
        adCompliance: Boolean,
        termsAccepted: Boolean,
        regionSelected: Boolean,
        passwordGenerated: Boolean,
    )

    private external fun getAccountActivationStatusNative(): MykAccountStatusInfoNative
}
