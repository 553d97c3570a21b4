/*
 * Registers KSN Core dependencies in a native service locator during the first registration phase;
 * the second phase does nothing. Fixed product data, configuration values and a hardware id are
 * gathered on the Kotlin side and then passed together to one native call.
 */
package com.dorrarex.platform.wrappers.ksn.core.locator

import androidx.annotation.Keep
import com.dorrarex.platform.components.wrappers.core.domain.NativeHardwareIdSource
import kotlinx.coroutines.runBlocking
import unnamed.HardwareIdProvider
import unnamed.KsnCoreConfiguration
import unnamed.NativeLocatorPointer
import unnamed.ServiceConfigurator

/**
 * Configurator class for KSN Core.
 */
@Keep
public class KsnCoreConfigurator internal constructor(
    private val configuration: KsnCoreConfiguration,
    private val nativeHardwareIdProvider: HardwareIdProvider
) : ServiceConfigurator {

    override fun phase1RegisterPureDependencies(serviceLocatorPointer: NativeLocatorPointer) {
        // The product type is a fixed string, not read from the configuration.
        val productType = "97"
        val productVersion = configuration.productVersion
        // runBlocking blocks the calling thread until the suspending hardware id lookup finishes,
        // because this phase method cannot suspend. The cast throws ClassCastException if the
        // provider is not a NativeHardwareIdSource.
        val machineId = runBlocking {
            (nativeHardwareIdProvider as NativeHardwareIdSource).getHardwareId()
        }

        // Passes every value as a plain String, with the locator unwrapped to its Long value.
        phase1RegisterPureDependenciesNative(
            serviceLocatorPointer.value,
            productType,
            productVersion,
            machineId,
            configuration.installationId,
            configuration.storageFileName,
            configuration.previousStorageFileName
        )
    }

    override fun phase2RegisterDependentDependencies(serviceLocatorPointer: NativeLocatorPointer) {
        // No dependentDependencies
    }

    private external fun phase1RegisterPureDependenciesNative(
        serviceLocatorPointer: Long,
        productType: String,
        productVersion: String,
        machineId: String,
        installationId: String,
        storageFileName: String,
        previousStorageFileName: String
    )
}
