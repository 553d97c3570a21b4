/*
 * Registers the KSN statistics module with a native service locator and feeds it details of the
 * running Android device. Phase 1 does all the work in sequence on one locator pointer: it
 * registers the module, sends eleven android.os.Build strings as UTF-8 byte arrays, then derives
 * major, minor and build numbers from the release string and sends those. Phase 2 does nothing.
 */
package com.dorrarex.platform.wrappers.ksn.statistics.locator

import android.os.Build
import androidx.annotation.Keep
import java.nio.charset.StandardCharsets
import unnamed.KsnAdditionalInfo
import unnamed.NativeLocatorPointer
import unnamed.ServiceConfigurator

@Keep
class KsnStatisticsConfigurator(
    private var additionalInfo: KsnAdditionalInfo? = null
) : ServiceConfigurator {

    override fun phase1RegisterPureDependencies(serviceLocatorPointer: NativeLocatorPointer) {
        registerDependenciesKsnStatistics(serviceLocatorPointer.pointer)
        // Each value is encoded as UTF-8 bytes, so native code receives raw bytes rather than Java
        // strings; the arrays go to setDeviceAdditionalInfo in the same order as its parameters.
        val deviceName = Build.DEVICE.toByteArray(StandardCharsets.UTF_8)
        val display = Build.DISPLAY.toByteArray(StandardCharsets.UTF_8)
        val fingerPrint = Build.FINGERPRINT.toByteArray(StandardCharsets.UTF_8)
        val id = Build.ID.toByteArray(StandardCharsets.UTF_8)
        val manufacturer = Build.MANUFACTURER.toByteArray(StandardCharsets.UTF_8)
        val model = Build.MODEL.toByteArray(StandardCharsets.UTF_8)
        val product = Build.PRODUCT.toByteArray(StandardCharsets.UTF_8)
        val type = Build.TYPE.toByteArray(StandardCharsets.UTF_8)
        val codename = Build.VERSION.CODENAME.toByteArray(StandardCharsets.UTF_8)
        val incremental = Build.VERSION.INCREMENTAL.toByteArray(StandardCharsets.UTF_8)
        val release = Build.VERSION.RELEASE.toByteArray(StandardCharsets.UTF_8)

        setDeviceAdditionalInfo(
            serviceLocatorPointer.pointer,
            deviceName,
            display,
            fingerPrint,
            id,
            manufacturer,
            model,
            product,
            type,
            codename,
            incremental,
            release,
        )

        // Only the text before the first "b" is kept and trailing empty pieces are dropped, so an
        // empty release string yields an empty array and all three numbers stay 0.
        val osVersionParts = Build.VERSION.RELEASE.split("b".toRegex()).dropLastWhile {
            it.isEmpty()
        }.toTypedArray()
        var major = 0
        var minor = 0
        var build = 0
        if (osVersionParts.isNotEmpty()) {
            val osVersion: String = osVersionParts[0]
            // For release "13.0.1" this gives ["13", "0", "1"], so major is 13, minor 0 and build
            // 1; for "14" only major is set and the others stay 0.
            val osSplit = osVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (osSplit.isNotEmpty()) {
                // A piece that is not a plain integer falls back to 0 instead of throwing, so a
                // malformed release string does not abort phase 1.
                major = osSplit[0].runCatching { this.toInt() }.getOrDefault(0)
            }
            if (osSplit.size > 1) {
                minor = osSplit[1].runCatching { this.toInt() }.getOrDefault(0)
            }
            if (osSplit.size > 2) {
                build = osSplit[2].runCatching { this.toInt() }.getOrDefault(0)
            }
        }
        setOsInfo(
            serviceLocatorPointer.pointer,
            major,
            minor,
            build,
        )
    }

    override fun phase2RegisterDependentDependencies(serviceLocatorPointer: NativeLocatorPointer) {
        // No-op
    }

    private external fun registerDependenciesKsnStatistics(
        locatorPointer: Long
    )

    private external fun setDeviceAdditionalInfo(
        pLocator: Long,
        deviceName: ByteArray,
        display: ByteArray,
        fingerprint: ByteArray,
        id: ByteArray,
        manufacturer: ByteArray,
        model: ByteArray,
        product: ByteArray,
        type: ByteArray,
        codename: ByteArray,
        incremental: ByteArray,
        release: ByteArray,
    )

    private external fun setOsInfo(
        locator: Long,
        majorVersion: Int,
        minorVersion: Int,
        build: Int,
    )

    private external fun setPartnerAdditionalInfo(
        locatorPointer: Long,
        partnerId: Int,
        partnerAppId: Int,
        version: String,
        customization: String
    )
}
