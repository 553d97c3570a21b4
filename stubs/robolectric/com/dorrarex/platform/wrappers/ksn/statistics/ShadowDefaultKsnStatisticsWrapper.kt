// Stand-in for the native KSN statistics client and the KSN statistics network behind it
// (libnative): the additional data set through the wrapper is kept, and each Q2 send reaches the
// network as a report of that data, kept in `received`. Registered as a Robolectric shadow.
package com.dorrarex.platform.wrappers.ksn.statistics

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(DefaultKsnStatisticsWrapper::class)
class ShadowDefaultKsnStatisticsWrapper {

    /** One Q2 report as the network received it: the additional data and device info it carried. */
    data class Q2Report(val hardwareIdHex: String?, val userId: String?, val deviceInfo: List<String>, val licenseType: Int?)

    /** The additional data as it stands now. */
    var hardwareIdHex: String? = null
        private set
    var userId: String? = null
        private set
    private var deviceInfo: List<String> = emptyList()
    private var licenseType: Int? = null

    @Implementation
    protected fun sendKsnQ2(locator: Long): Boolean {
        received += Q2Report(hardwareIdHex, userId, deviceInfo, licenseType)
        return true
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Implementation
    protected fun setKpcHardwareIdAdditionalDataNative(locator: Long, hardwareId: ByteArray): Boolean {
        hardwareIdHex = hardwareId.toHexString()
        return true
    }

    @Implementation
    protected fun clearKpcHardwareIdAdditionalDataNative(locator: Long): Boolean {
        hardwareIdHex = null
        return true
    }

    @Implementation
    protected fun setKpcUserIdAdditionalDataNative(locator: Long, userId: String): Boolean {
        this.userId = userId
        return true
    }

    @Implementation
    protected fun clearKpcUserIdAdditionalDataNative(locator: Long): Boolean {
        userId = null
        return true
    }

    @Implementation
    protected fun setKpcUserInfoAdditionalDataNative(locator: Long, userId: String, hardwareId: ByteArray): Boolean {
        this.userId = userId
        return true
    }

    @Implementation
    protected fun clearKpcUserInfoAdditionalDataNative(locator: Long): Boolean {
        userId = null
        return true
    }

    @Implementation
    protected fun updateDeviceInfo(
        locator: Long, deviceName: ByteArray, display: ByteArray,
        fingerprint: ByteArray, id: ByteArray, manufacturer: ByteArray,
        model: ByteArray, product: ByteArray, type: ByteArray, codename: ByteArray,
        incremental: ByteArray, release: ByteArray, licenseType: Int
    ) {
        deviceInfo = listOf(deviceName, display, fingerprint, id, manufacturer, model, product, type, codename, incremental, release)
            .map { String(it) }
        this.licenseType = licenseType
    }

    companion object {
        /** What the statistics network received, in order. */
        val received = mutableListOf<Q2Report>()
    }
}
