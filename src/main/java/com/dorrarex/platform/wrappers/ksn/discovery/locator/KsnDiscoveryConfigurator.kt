/*
 * Plugs the KSN discovery module into a native service locator. In phase 1 it passes the locator's
 * raw pointer, the configured URL and a fixed product-type code to a JNI function, while phase 2
 * and the storage-error callback do nothing.
 */
package com.dorrarex.platform.wrappers.ksn.discovery.locator

import androidx.annotation.Keep
import unnamed.KsnDiscoveryConfiguration
import unnamed.NativeLocatorPointer
import unnamed.ServiceConfigurator

@Keep
class KsnDiscoveryConfigurator(
    private val configuration: KsnDiscoveryConfiguration,
) : ServiceConfigurator {

    @Keep
    @Suppress("UNUSED")
    fun onXmlStorageInitError(storageError: Int) {
        // No-op
    }

    override fun phase1RegisterPureDependencies(serviceLocatorPointer: NativeLocatorPointer) {
        phase1RegisterPureDependenciesNative(
            serviceLocatorPointer.pointer,
            "",
            configuration.url,
            PRODUCT_TYPE_ANDROID
        )
    }

    override fun phase2RegisterDependentDependencies(serviceLocatorPointer: NativeLocatorPointer) {
        // No-op
    }

    /**
     * JNI binding. Its native library must be loaded before phase 1 runs, or the call throws
     * UnsatisfiedLinkError.
     */
    private external fun phase1RegisterPureDependenciesNative(
        serviceLocatorPointer: Long,
        filename: String,
        url: String,
        productType: Int
    )

    companion object {
        private const val PRODUCT_TYPE_ANDROID = 97
    }
}
