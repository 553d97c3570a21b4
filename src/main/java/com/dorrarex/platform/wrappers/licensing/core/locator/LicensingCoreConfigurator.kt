/*
 * Registers the licensing core's dependencies in the native service locator during phase 1. It
 * passes the locator's raw pointer, the configured application id as a one-element array, the base
 * URL, a SHA-256 hardware id, the installation id, the product version and the localization id.
 * Phase 2 registers nothing.
 */
package com.dorrarex.platform.wrappers.licensing.core.locator

import androidx.annotation.Keep
import com.dorrarex.platform.components.wrappers.core.domain.DefaultNativeHardwareIdProvider
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import kotlinx.coroutines.runBlocking
import unnamed.DependencyRegistrar
import unnamed.HardwareIdProvider
import unnamed.LicensingCoreConfiguration

/**
 * A Licensing Core Configurator: provides initialization Licensing Core Service
 */
@Keep
class LicensingCoreConfigurator(
    configuration: LicensingCoreConfiguration,
    private val nativeHardwareIdProvider: HardwareIdProvider
) : DependencyRegistrar {
    private var configuration: LicensingCoreConfiguration = configuration

    override fun phase1RegisterPureDependencies(serviceLocatorPointer: ServiceLocatorPointer) {
        // runBlocking blocks the calling thread until the hardware id has been computed. The cast
        // throws ClassCastException when the provider is any HardwareIdProvider other than
        // DefaultNativeHardwareIdProvider.
        registerDependenciesLicensingCore(
            serviceLocatorPointer.getRawPointer(),
            intArrayOf(configuration.applicationId),
            configuration.baseUrl,
            runBlocking {
                (nativeHardwareIdProvider as DefaultNativeHardwareIdProvider).provideHardwareIdSHA256()
            },
            configuration.installationIdValue,
            configuration.productVersion,
            configuration.localizationId
        )
    }

    override fun phase2RegisterDependentDependencies(serviceLocatorPointer: ServiceLocatorPointer) {
        /*No op*/
    }

    private external fun registerDependenciesLicensingCore(
        locatorPointer: Long,
        applicationIds: IntArray,
        activationServiceUrl: String?,
        hardwareId: String?,
        installationId: String?,
        productVersion: String?,
        localizationId: String?
    )

}
