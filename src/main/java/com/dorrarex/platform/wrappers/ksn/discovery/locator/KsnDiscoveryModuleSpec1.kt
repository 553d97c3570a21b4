package com.dorrarex.platform.wrappers.ksn.discovery.locator

import unnamed.KsnDiscoveryModule
import unnamed.NativeLocatorPointer

/**
 * Factory for creating Kotlin wrapper of KSN Discovery module.
 */
private object KsnDiscoveryModuleSpec1 : (NativeLocatorPointer) -> KsnDiscoveryModule {

    /**
     * Each call wraps the given locator pointer in a new module object, and nothing is cached.
     */
    override fun invoke(locatorPointer: NativeLocatorPointer): KsnDiscoveryModule {
        return KsnDiscoveryModule(locatorPointer)
    }
}
