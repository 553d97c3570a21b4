// Stand-in for the native licensing client and the licence server behind it (libnative and the
// activation service): the server always refuses, so no licence is ever active and the app stays
// on its free licence. A code that is empty or not shaped like an activation code
// (XXXXX-XXXXX-XXXXX-XXXXX, letters and digits) is refused by the client before anything is sent.
// Registered as a Robolectric shadow.
package com.dorrarex.platform.wrappers.licensing.core

import com.dorrarex.platform.wrappers.licensing.core.model.LicenseCallResult
import com.dorrarex.platform.wrappers.licensing.core.model.LicenseImageResultNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(LicensingNative::class)
class ShadowLicensingNative {

    /** Codes that reached the (refusing) licence server, in order. */
    val sentCodes = mutableListOf<String>()

    /** Number of refresh requests that reached the (refusing) licence server. */
    var refreshRequests = 0
        private set

    @Implementation
    protected fun init(locatorPtr: Long, licensingPtr: Long) = Unit

    /** No licence was ever activated, so there is none to report. */
    @Implementation
    protected fun getActiveLicenseNative(): LicenseCallResult? = null

    @Implementation
    protected fun getLicenseImageNative(): LicenseImageResultNative? = null

    @Implementation
    protected fun installActiveTicketNative(activationCode: String, ticket: ByteArray): Int =
        send(activationCode)

    @Implementation
    protected fun activateNative(
        activationCode: String,
        applicationId: Int,
        localizationId: String?,
        productVersion: String?,
        serviceId: Int,
        disToken: String?,
        userBinding: String?
    ): Int = send(activationCode)

    @Implementation
    protected fun refreshNative(
        productId: Int,
        localizationId: String?,
        productVersion: String?
    ): Int {
        refreshRequests++
        return ResultNative.LicNoActiveKey.code
    }

    @Implementation
    protected fun simulateNative(
        activationCode: String,
        applicationId: Int,
        localizationId: String?,
        productVersion: String?,
        serviceId: Int,
        disToken: String?,
        userBinding: String?
    ): LicenseCallResult = LicenseCallResult(send(activationCode))

    @Implementation
    protected fun deactivateNative(): Int = ResultNative.LicNoActiveKey.code

    private fun send(activationCode: String): Int {
        if (!ACTIVATION_CODE.matches(activationCode.trim())) {
            return ResultNative.LicInvalidActivationCode.code
        }
        sentCodes += activationCode.trim()
        return ResultNative.LicLicenseNotFound.code
    }

    private companion object {
        val ACTIVATION_CODE = Regex("[A-Za-z0-9]{5}(-[A-Za-z0-9]{5}){3}")
    }
}
