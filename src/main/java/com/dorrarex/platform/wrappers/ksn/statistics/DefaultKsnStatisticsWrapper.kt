/*
 * Forwards statistics calls to native functions, passing the module's raw service-locator pointer
 * on each call. Two flags record which additional data this instance has set or cleared. A flag
 * changes only when the native call returns true, so a failed call leaves it unchanged. The flags
 * start false and are never read back from native code, so they reflect only calls made through
 * this instance.
 */
package com.dorrarex.platform.wrappers.ksn.statistics

import android.os.Build
import unnamed.KsnStatisticsWrapper
import unnamed.KsnStatisticsModule

class DefaultKsnStatisticsWrapper(
    val module: KsnStatisticsModule,
) : KsnStatisticsWrapper {

    /** What the additional data holds now, as the setters and clearers below left it. */
    private var kpcHardwareIdSet = false
    /**
     * Shared by the user-id and user-info setters and by both of their clearers, so clearing
     * either one resets it even if the other was the one set.
     */
    private var kpcUserSet = false

    override fun isKpcHardwareIdEnabled(): Boolean = kpcHardwareIdSet

    override fun isKpcActive(): Boolean = kpcUserSet

    override fun sendKsn(): Boolean {
        return sendKsnQ2(module.serviceLocatorPointer.rawPointer)
    }

    /**
     * Strips a leading 0x or 0X, then decodes pairs of hex digits, so "0xA1B2" becomes the two
     * bytes 0xA1 and 0xB2; an odd digit count or a non-hex character makes hexToByteArray throw
     * before the native call is made.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun setKpcHardwareIdHex(hardwareId: String): Boolean {
        return setKpcHardwareIdAdditionalDataNative(module.serviceLocatorPointer.rawPointer,
            hardwareId.removePrefix("0x").removePrefix("0X").hexToByteArray()).also { if (it) kpcHardwareIdSet = true }
    }

    override fun setKpcUserIdAdditionalData(userId: String): Boolean {
        return setKpcUserIdAdditionalDataNative(module.serviceLocatorPointer.rawPointer, userId).also { if (it) kpcUserSet = true }
    }

    /**
     * Unlike setKpcHardwareIdHex, the hardware id here is sent as the UTF-8 bytes of its text, not
     * hex-decoded, and only the user flag is updated.
     */
    override fun setKpcUserInfoAdditionalData(userId: String, hardwareId: String): Boolean {
        return setKpcUserInfoAdditionalDataNative(module.serviceLocatorPointer.rawPointer,
            userId, hardwareId.toByteArray()).also { if (it) kpcUserSet = true }
    }

    /**
     * Each Build field goes as UTF-8 bytes, and the native call returns nothing, so callers cannot
     * tell whether the update succeeded.
     */
    override fun sendDeviceInfo(licenseType : Int) {
        updateDeviceInfo(
            module.serviceLocatorPointer.rawPointer,
            Build.DEVICE.toByteArray(),
            Build.DISPLAY.toByteArray(),
            Build.FINGERPRINT.toByteArray(),
            Build.ID.toByteArray(),
            Build.MANUFACTURER.toByteArray(),
            Build.MODEL.toByteArray(),
            Build.PRODUCT.toByteArray(),
            Build.TYPE.toByteArray(),
            Build.VERSION.CODENAME.toByteArray(),
            Build.VERSION.INCREMENTAL.toByteArray(),
            Build.VERSION.RELEASE.toByteArray(),
            licenseType
        )
    }

    override fun clearKpcHardwareIdAdditionalData(): Boolean {
        return clearKpcHardwareIdAdditionalDataNative(module.serviceLocatorPointer.rawPointer).also { if (it) kpcHardwareIdSet = false }
    }

    fun clearKpcUserIdAdditionalData(): Boolean {
        return clearKpcUserIdAdditionalDataNative(module.serviceLocatorPointer.rawPointer).also { if (it) kpcUserSet = false }
    }

    fun clearKpcUserInfoAdditionalData(): Boolean {
        return clearKpcUserInfoAdditionalDataNative(module.serviceLocatorPointer.rawPointer).also { if (it) kpcUserSet = false }
    }

    private external fun sendKsnQ2(locator: Long): Boolean
    private external fun setKpcHardwareIdAdditionalDataNative(locator: Long, hardwareId: ByteArray): Boolean
    private external fun clearKpcHardwareIdAdditionalDataNative(locator: Long): Boolean
    private external fun setKpcUserIdAdditionalDataNative(locator: Long, userId: String):  Boolean
    private external fun clearKpcUserIdAdditionalDataNative(locator: Long): Boolean
    private external fun setKpcUserInfoAdditionalDataNative(locator: Long, userId: String, hardwareId: ByteArray):  Boolean
    private external fun clearKpcUserInfoAdditionalDataNative(locator: Long): Boolean
    private external fun updateDeviceInfo(
        locator: Long, deviceName: ByteArray, display: ByteArray,
        fingerprint: ByteArray, id: ByteArray, manufacturer: ByteArray,
        model: ByteArray, product: ByteArray, type: ByteArray, codename: ByteArray,
        incremental: ByteArray, release: ByteArray, licenseType: Int)
}
