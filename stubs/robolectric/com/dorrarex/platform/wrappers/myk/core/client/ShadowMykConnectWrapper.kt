// Stand-in for the connect native behind MykConnectWrapper (libnative and the account server): a
// plain sign-in service on this machine. Registering with a UIS or device (QR) token that CloudAccountBook issued
// (sign-in or sign-up), or with a single sign-on's UIS token whose identity holds an account there,
// connects this device to that account, reported through the wrapper's own
// callbacks (Registering, then Connected) as the native library does, and so does creating the
// account it names (then onAccountCompletionSuccess; a UIS token's identity gets its account made);
// the existence check succeeds for an identity that holds an account; any other token or code is refused with
// BadUisToken/BadToken through onRegistrationFailed (onAccountCompletionFailed). Unregistering disconnects at once.
// When CloudAccountBook deletes an account, each device (wrapper) signed in with it is told at once
// through the wrapper's own onUcpAccountWasDeleted; the device stays connected until it signs out.
// Registered as a Robolectric shadow.
package com.dorrarex.platform.wrappers.myk.core.client

import com.dorrarex.platform.wrappers.myk.core.models.MykAccountStatusInfoNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusChangeReasonNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative
import com.dorrarex.platform.wrappers.myk.core.session.CloudAccountBook
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import java.util.Collections
import java.util.WeakHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(MykConnectWrapper::class)
class ShadowMykConnectWrapper {

    @RealObject
    private lateinit var wrapper: MykConnectWrapper

    private var status = MykConnectionStatusNative.Unregistered

    /** The e-mail of the account this device is connected to, or "". */
    var login = ""
        private set

    @Implementation
    protected fun init(locatorPtr: Long, vpnAgentId: String) = Unit

    @Implementation
    protected fun getStatusNative(): Int = status.ordinal

    @Implementation
    protected fun getLoginNative(): String = login

    @Implementation
    protected fun getUserIdNative(): String = login

    @Implementation
    protected fun getConfirmationStateNative(): Int = 1

    @Implementation
    protected fun getAnonymousStateNative(): Int = 0

    @Implementation
    protected fun getAccountActivationStatusNative(): MykAccountStatusInfoNative =
        MykAccountStatusInfoNative(MykAccountStatusInfoNative.UCP_ACCOUNT_STATUS_ACTIVATED, 0)

    @Implementation
    protected fun registerAccountWithUisTokenNative(uisToken: String?) = connect(uisToken, ResultNative.BadUisToken)

    @Implementation
    protected fun createAccountWithUisTokenNative(
        uisToken: String?, countryCode: String?, locale: String?, adCompliance: Boolean,
        termsAccepted: Boolean, regionSelected: Boolean, passwordGenerated: Boolean,
    ) {
        if (uisToken != null && (CloudAccountBook.tokens.containsKey(uisToken) || CloudAccountBook.createFor(uisToken) != null)) {
            connect(uisToken, ResultNative.BadUisToken)
            call("onAccountCompletionSuccess")
        } else {
            call("onAccountCompletionFailed", code(ResultNative.BadUisToken))
        }
    }

    @Implementation
    protected fun checkAccountExistenceWithUisTokenNative(uisToken: String) {
        if (CloudAccountBook.tokens.containsKey(uisToken) || CloudAccountBook.accountOf(uisToken) != null) call("onAccountCompletionSuccess")
        else call("onAccountCompletionFailed", code(ResultNative.BadUisToken))
    }

    /** The stand-in hands out no activation codes or installer tokens. */
    @Implementation
    protected fun registerByActivationCodeNative(activationCode: String): Int {
        connect(null, ResultNative.BadToken)
        return ResultNative.OK.code
    }

    /** A device token (the QR code a signed-in install shows) is one that CloudAccountBook issued. */
    @Implementation
    protected fun registerByDeviceRegistrationTokenNative(accountId: String, deviceRegistrationToken: String) =
        connect(deviceRegistrationToken, ResultNative.BadToken)

    @Implementation
    protected fun registerByInstallerTokenNative(accountId: String, userId: String, installerToken: String) =
        connect(null, ResultNative.BadToken)

    @Implementation
    protected fun registerByAuthorizationCodeNative(authCode: String?) = connect(null, ResultNative.BadToken)

    @Implementation
    protected fun registerWithExchangeDataNative(data: String): Int = ResultNative.InvalidRegistrationData.code

    @Implementation
    protected fun reRegisterWithNewHardwareSHA256HashNative(hardwareId: String) = Unit

    @Implementation
    protected fun sendProductStateNative(globalState: Int, states: Array<String>) = Unit

    @Implementation
    protected fun unregisterAccountNative(): Int {
        login = ""
        report(MykConnectionStatusNative.Unregistered, MykConnectionStatusChangeReasonNative.IssuedByUser)
        return ResultNative.OK.code
    }

    private fun connect(uisToken: String?, refusal: ResultNative) {
        val email = uisToken?.let { CloudAccountBook.tokens[it] ?: CloudAccountBook.accountOf(it) }
        if (email == null) {
            call("onRegistrationFailed", code(refusal))
            return
        }
        login = email
        devices += this
        report(MykConnectionStatusNative.Registering, MykConnectionStatusChangeReasonNative.IssuedByUser)
        report(MykConnectionStatusNative.Connected, MykConnectionStatusChangeReasonNative.IssuedByUser)
    }

    private fun report(newStatus: MykConnectionStatusNative, reason: MykConnectionStatusChangeReasonNative) {
        status = newStatus
        call("onConnectionStatusChanged",
            ClassParameter.from(Int::class.javaPrimitiveType, newStatus.ordinal),
            ClassParameter.from(Int::class.javaPrimitiveType, reason.ordinal))
    }

    private fun code(result: ResultNative) = ClassParameter.from(Int::class.javaPrimitiveType, result.code)

    private fun call(method: String, vararg args: ClassParameter<*>) {
        ReflectionHelpers.callInstanceMethod<Unit>(wrapper, method, *args)
    }

    companion object {
        /** The devices that signed in, weakly held: a test's app goes with its test. */
        private val devices: MutableSet<ShadowMykConnectWrapper> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

        init {
            CloudAccountBook.deletionListeners += { email ->
                synchronized(devices) { devices.filter { it.login == email } }.forEach { it.call("onUcpAccountWasDeleted") }
            }
        }
    }
}
