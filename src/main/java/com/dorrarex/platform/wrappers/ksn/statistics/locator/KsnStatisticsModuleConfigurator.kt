/*
 * Hands this module's setup to native code through a service locator given as a raw pointer. The
 * first registration phase registers the module's native dependencies, then sends the device's
 * build strings as UTF-8 bytes, and finally sends three OS version numbers parsed from the release
 * string; the second phase does nothing.
 */
package com.dorrarex.platform.wrappers.ksn.statistics.locator

import android.os.Build
import androidx.annotation.Keep
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import java.nio.charset.StandardCharsets
import unnamed.PartnerAdditionalInfo
import unnamed.DependencyRegistrar

@Keep
class KsnStatisticsModuleConfigurator(
    private val additionalInfo: PartnerAdditionalInfo? = null
) :
    DependencyRegistrar {
    override fun phase1RegisterPureDependencies(serviceLocatorPointer: ServiceLocatorPointer) {
        registerDependenciesKsnStatistics(serviceLocatorPointer.rawPointer)

        // Argument order must match the native parameter order, since each value arrives as a bare
        // byte array with no name attached.
        setDeviceAdditionalInfo(
            serviceLocatorPointer.rawPointer,
            Build.DEVICE.toByteArray(StandardCharsets.UTF_8),
            Build.DISPLAY.toByteArray(StandardCharsets.UTF_8),
            Build.FINGERPRINT.toByteArray(StandardCharsets.UTF_8),
            Build.ID.toByteArray(StandardCharsets.UTF_8),
            Build.MANUFACTURER.toByteArray(StandardCharsets.UTF_8),
            Build.MODEL.toByteArray(StandardCharsets.UTF_8),
            Build.PRODUCT.toByteArray(StandardCharsets.UTF_8),
            Build.TYPE.toByteArray(StandardCharsets.UTF_8),
            Build.VERSION.CODENAME.toByteArray(StandardCharsets.UTF_8),
            Build.VERSION.INCREMENTAL.toByteArray(StandardCharsets.UTF_8),
            Build.VERSION.RELEASE.toByteArray(StandardCharsets.UTF_8)
        )
        // Major, minor and build numbers are taken from the dot-separated first part of the release string
        val osVersionString = Build.VERSION.RELEASE
        // Splitting on the letter b and dropping trailing empty pieces turns "4.0b2" into ["4.0",
        // "2"], and only "4.0" is parsed below; an empty release string leaves no pieces, so all
        // three numbers become 0.
        val parts = osVersionString.split("b".toRegex()).dropLastWhile {
            it.isEmpty()
        }.toTypedArray()

        val majorPart = if (parts.isNotEmpty()) {
            // For "13.1.2" the pieces are ["13", "1", "2"], giving major 13; a piece that is not
            // an integer yields 0 instead of throwing.
            val firstPart = parts[0].split("\\.".toRegex()).dropLastWhile {
                it.isEmpty()
            }.toTypedArray()
            if (firstPart.isNotEmpty()) {
                firstPart[0].toIntOrNull() ?: 0
            } else {
                0
            }
        } else {
            0
        }

        val minorPart = if (parts.isNotEmpty()) {
            val secondPart = parts[0].split("\\.".toRegex()).dropLastWhile {
                it.isEmpty()
            }.toTypedArray()
            // A release with no minor part, such as "14", gives 0 here and also 0 for the build
            // number.
            if (secondPart.size > 1) {
                secondPart[1].toIntOrNull() ?: 0
            } else {
                0
            }
        } else {
            0
        }

        val buildPart = if (parts.isNotEmpty()) {
            val thirdPart = parts[0].split("\\.".toRegex()).dropLastWhile {
                it.isEmpty()
            }.toTypedArray()
            if (thirdPart.size > 2) {
                thirdPart[2].toIntOrNull() ?: 0
            } else {
                0
            }
        } else {
            0
        }
        setOsInfo(serviceLocatorPointer.rawPointer, majorPart, minorPart, buildPart)
    }

    override fun phase2RegisterDependentDependencies(serviceLocatorPointer: ServiceLocatorPointer) = Unit


    /**
     * These bind to native implementations at run time, so calling one before its native library
     * is loaded throws UnsatisfiedLinkError.
     */
    private external fun registerDependenciesKsnStatistics(locatorPointer: Long)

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
        build: Int
    )

    private external fun setPartnerAdditionalInfo(
        locatorPointer: Long,
        partnerId: Int,
        partnerAppId: Int,
        version: String,
        customization: String
    )

}
