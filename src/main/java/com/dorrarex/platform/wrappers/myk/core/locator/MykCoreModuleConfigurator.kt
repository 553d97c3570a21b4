/*
 * Registers the MYK core's native dependencies by combining the configuration, device information
 * from the provider and hardware ids into one native call keyed by the service locator pointer.
 * All of this happens in phase one. Phase two registers nothing, so everything this class supplies
 * is in place once phase one has run.
 */
package com.dorrarex.platform.wrappers.myk.core.locator

import androidx.annotation.Keep
import com.dorrarex.platform.components.wrappers.core.domain.DefaultNativeHardwareIdProvider
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import unnamed.DeviceInfoFactoryContract
import unnamed.DependencyRegistrar
import unnamed.MykConnectConfig
import unnamed.HardwareIdProvider2
import unnamed.MykCoreConfiguration

@Keep
class MykCoreModuleConfigurator(
    private val configuration: MykCoreConfiguration,
    private val mykConnectConfigProvider: DeviceInfoFactoryContract,
    private val nativeHardwareIdProvider: HardwareIdProvider2,
) : DependencyRegistrar {
    /**
     * The hardware-id provider is cast to DefaultNativeHardwareIdProvider, so any other
     * HardwareIdProvider2 implementation makes this throw ClassCastException before the native
     * call.
     */
    override fun phase1RegisterPureDependencies(serviceLocatorPointer: ServiceLocatorPointer) {
        // Built once per call, it supplies the device name, OS version and type, device type,
        // vendor and user-defined name.
        val deviceInfo =
            mykConnectConfigProvider
                .createDeviceInfo()

        // Infrastructure slots first to sixth fill the inventory, DIS, UIS, portal and two realm
        // URLs; seventh is the in-app purchase URL and eighth the partner UIS URL; third is also
        // passed as the captcha URL. The retry timeout goes in as epoch milliseconds, while the
        // idle and poll timeouts go in as epoch seconds. The device locale is sent twice, as
        // ucpProductLocale and as deviceLocale.
        registerDependenciesMykCore(
            locatorPointer = serviceLocatorPointer.rawPointer,
            ucpDataPath = configuration.mykDataDir.absolutePath,
            ucpProductLocale = configuration.deviceLocale,
            appId = configuration.appId,
            ucpDeviceInventoryUrl = configuration.infrastructure.first,
            ucpDisUrl = configuration.infrastructure.second,
            ucpUisUrl = configuration.infrastructure.third,
            ucpPortalUrl = configuration.infrastructure.fourth,
            ucpUisRealmUrl = configuration.infrastructure.fifth,
            ucpPortalRealmUrl = configuration.infrastructure.sixth,
            ucpServiceId = configuration.mykServiceId,
            ucpDeviceName = deviceInfo.deviceName,
            ucpOsVersion = deviceInfo.osVersion.toString(),
            ucpDeviceType = deviceInfo.getDeviceType(),
            ucpOsType = deviceInfo.osType,
            ucpRetryTimeout = configuration.mykRetryTimeout.toEpochMilliseconds(),
            ucpIdleTimeout = configuration.mykIdleTimeout.epochSeconds,
            ucpPollTimeout = configuration.mykPollTimeout.epochSeconds,
            ucpHardwareIds = (nativeHardwareIdProvider as DefaultNativeHardwareIdProvider).provideHardwareIdSHA256(),
            ucpInAppPurchaseUrl =
                configuration.infrastructure
                    .seventh,
            vendorName = deviceInfo.vendorName,
            userDefinedDeviceName = deviceInfo.userDefinedDeviceName,
            ucpPartnerUisUrl =
                configuration.infrastructure
                    .eighth,
            captchaServiceUrl =
                configuration.infrastructure
                    .third,
            versionName = configuration.productVersion,
            deviceLocale = configuration.deviceLocale,
        )
    }

    override fun phase2RegisterDependentDependencies(serviceLocatorPointer: ServiceLocatorPointer) {
        // No dependent dependencies for MYK Core
    }

    /**
     * When isTablet is true the type is 3; every other device gets 2.
     */
    private fun MykConnectConfig.getDeviceType(): Int =
        if (isTablet) {
            COMPUTER_TYPE_TABLET
        } else {
            COMPUTER_TYPE_PHONE
        }

    companion object {
        private const val COMPUTER_TYPE_TABLET = 3
        private const val COMPUTER_TYPE_PHONE = 2
    }

    /**
     * Only vendorName, userDefinedDeviceName and ucpPartnerUisUrl may be null; every other
     * argument is non-null.
     */
    private external fun registerDependenciesMykCore(
        locatorPointer: Long,
        ucpDataPath: String,
        ucpProductLocale: String,
        appId: Int,
        ucpDeviceInventoryUrl: String,
        ucpDisUrl: String,
        ucpUisUrl: String,
        ucpPortalUrl: String,
        ucpUisRealmUrl: String,
        ucpPortalRealmUrl: String,
        ucpServiceId: Int,
        ucpDeviceName: String,
        ucpOsVersion: String,
        ucpDeviceType: Int,
        ucpOsType: Int,
        ucpRetryTimeout: Long,
        ucpIdleTimeout: Long,
        ucpPollTimeout: Long,
        ucpHardwareIds: String,
        ucpInAppPurchaseUrl: String,
        vendorName: String?,
        userDefinedDeviceName: String?,
        ucpPartnerUisUrl: String?,
        captchaServiceUrl: String,
        versionName: String,
        deviceLocale: String,
    )
}
