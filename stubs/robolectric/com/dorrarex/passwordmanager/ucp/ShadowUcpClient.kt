// Stand-in for the native side of UcpClient (libnative's client of the cloud account's sync
// service, which can't be had; a sign-in service, so a plain stand-in): this device has no
// account there, so the client reports Unregistered with no account or user id, refuses a cloud
// password and does not pass on purchase or push reports (no server answers them); starting,
// pausing, resuming and unregistering do nothing else. Registered as a Robolectric shadow.
package com.dorrarex.passwordmanager.ucp

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(UcpClient::class)
class ShadowUcpClient {

    /** UcpConnectionStatus.Unregistered's native value. */
    @Implementation
    protected fun getStatus(): Int = UNREGISTERED

    @Implementation
    protected fun connect() = Unit

    @Implementation
    protected fun getAccountId(): String = ""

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

    @Implementation
    protected fun unregisterAccountNative(): Int = DONE

    companion object {
        private const val UNREGISTERED = 0
        private const val DONE = 0
        /** Any non-zero result: the report was not sent (no account, no server). */
        private const val NOT_SENT = 1

        @JvmStatic
        @Implementation
        protected fun nativeClassInit() = Unit
    }
}
