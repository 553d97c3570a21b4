/*
 * Registers the MYK Core module with a native service locator. During phase 1 it gathers the
 * static module configuration, a per-device user config and the hardware ids, and passes them all
 * in a single JNI call; phase 2 does nothing.
 */
package com.dorrarex.platform.wrappers.myk.core.locator

import androidx.annotation.Keep
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import unnamed.HardwareIdProvider
import unnamed.MykConnectConfigProvider
import unnamed.MykCoreConfiguration
import unnamed.NativeLocatorPointer
import unnamed.ServiceConfigurator

/**
 * A configurator for MYK Core module.
 */
@Keep
class MykCoreConfigurator(
    private val configuration: MykCoreConfiguration,
    private val mykConnectConfigProvider: MykConnectConfigProvider,
    private val nativeHardwareIdProvider: HardwareIdProvider
) : ServiceConfigurator {

    override fun phase1RegisterPureDependencies(serviceLocatorPointer: NativeLocatorPointer) {
        // Fetched once per phase-1 call. Its device name, OS version, OS type, vendor and
        // user-defined name, plus the device-type flag, fill the user-specific arguments below.
        val userConfig = mykConnectConfigProvider.provideConfig()
        // Arguments are evaluated in the order written, so runBlocking blocks the calling thread
        // until the hardware ids are returned, and an exception there means the native call is
        // never made. Device type becomes 3 when the flag is set, otherwise 2. The retry timeout
        // is sent in milliseconds, but the idle and poll timeouts are sent in seconds. The UIS URL
        // is reused as the captcha service URL, the locale is sent as both product and device
        // locale, and the feature-flags provider is always enabled.
        registerDependenciesMykCore(
            locatorPointer = serviceLocatorPointer.pointer,
            ucpDataPath = configuration.dataPath.absolutePath,
            ucpProductLocale = configuration.locale,
            appId = configuration.appId,
            ucpDeviceInventoryUrl = configuration.productConfig.deviceInventoryUrl,
            ucpDisUrl = configuration.productConfig.disUrl,
            ucpUisUrl = configuration.productConfig.uisUrl,
            ucpPortalUrl = configuration.productConfig.portalUrl,
            ucpUisRealmUrl = configuration.productConfig.uisRealmUrl,
            ucpPortalRealmUrl = configuration.productConfig.portalRealmUrl,
            ucpServiceId = configuration.serviceId,
            ucpDeviceName = userConfig.deviceName,
            ucpOsVersion = userConfig.osVersion.toString(),
            ucpDeviceType = if (userConfig.deviceTypeFlag) 3 else 2,
            ucpOsType = userConfig.osType,
            ucpRetryTimeout = configuration.retryTimeout.toEpochMilliseconds(),
            ucpIdleTimeout = configuration.idleTimeout.epochSeconds,
            ucpPollTimeout = configuration.pollTimeout.epochSeconds,
            ucpHardwareIds = runBlocking(EmptyCoroutineContext) { nativeHardwareIdProvider.getHardwareIds() },
            ucpInAppPurchaseUrl = configuration.productConfig.inAppPurchaseUrl,
            vendorName = userConfig.vendorName,
            userDefinedDeviceName = userConfig.userDefinedDeviceName,
            ucpPartnerUisUrl = configuration.productConfig.partnerUisUrl,
            captchaServiceUrl = configuration.productConfig.uisUrl,
            versionName = configuration.versionName,
            enableFeatureFlagsProvider = true,
            deviceLocale = configuration.locale
        )
    }

    override fun phase2RegisterDependentDependencies(serviceLocatorPointer: NativeLocatorPointer) {
        // No-op
    }

    /**
     * JNI binding. Of its arguments only ucpPartnerUisUrl is declared nullable, so native code
     * must accept null there.
     */
    @Suppress("LongParameterList")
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
        vendorName: String,
        userDefinedDeviceName: String,
        ucpPartnerUisUrl: String?,
        captchaServiceUrl: String,
        versionName: String,
        enableFeatureFlagsProvider: Boolean,
        deviceLocale: String
    )
}
