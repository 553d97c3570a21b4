// Stand-in for the native side of UcpClient (libnative's client of the cloud account's sync
// service, which can't be had; a sign-in service, so a plain stand-in): the client shares the
// account connection of the account natives (the MykConnectRepository UcpClient is handed), so its
// status and account id are that connection's (Unregistered and "" until the device signs in); it
// refuses a cloud password and does not pass on purchase or push reports (no server answers them);
// unregistering signs the device out of that connection; starting, pausing and resuming do nothing
// else. Registered as a Robolectric shadow.
package com.dorrarex.passwordmanager.ucp

import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(UcpClient::class)
class ShadowUcpClient {
    @RealObject
    private lateinit var client: UcpClient

    private val connection get() = client.listenerRef.get() as MykConnectRepositoryImpl

    /** The account connection's status; its native values are UcpConnectionStatus's. */
    @Implementation
    protected fun getStatus(): Int = connection.getConnectionStatus().ordinal

    @Implementation
    protected fun connect() = Unit

    @Implementation
    protected fun getAccountId(): String = connection.nativeWrapper.getLoginNative()

    @Implementation
    protected fun pause(): Int = DONE

    @Implementation
    protected fun resume(): Int = DONE

    @Implementation
    protected fun init(settings: UcpSettings, pwdProviderHandle: Long) = Unit

    @Implementation
    protected fun reportPurchaseStore(
        payload: String, googlesku: ByteArray, data: ByteArray,
        signature: String, appstoreTxId: String?, advanceCustomerId: String?,
        partnerCustomerId: String, packageInfoJSON: String, clientAppVersion: String
    ): Int = NOT_SENT

    @Implementation
    protected fun reportPushServiceRegistration2(registrationId: String, deviceId: String): Int = NOT_SENT

    @Implementation
    fun getRegistrationExchangeData(): String = ""

    @Implementation
    fun getUserId(): String = ""

    @Implementation
    fun checkUcpPassword(password: String?): Boolean = false

    @Implementation
    fun requestAccountStatusUpdate() = Unit

    /**
     * Unregisters the device from its account, as the account natives' sign-out does, and reports
     * the registration dropped through the client's own callback, which ends the local unregister.
     */
    @Implementation
    protected fun unregisterAccountNative(): Int {
        val result = connection.nativeWrapper.unregisterAccount().code
        ReflectionHelpers.callInstanceMethod<Unit>(client, "onRegistrationStatusChanged",
            ClassParameter.from(Int::class.javaPrimitiveType, UcpRegistrationStatus.Unregistered.value))
        return result
    }

    companion object {
        private const val DONE = 0
        /** Any non-zero result: the report was not sent (no account, no server). */
        private const val NOT_SENT = 1

        @JvmStatic
        @Implementation
        protected fun nativeClassInit() = Unit
    }
}
