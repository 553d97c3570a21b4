package com.dorrarex.platform.wrappers.ksn.statistics.locator

import unnamed.KsnStatisticsModule
import unnamed.NativeLocatorPointer

/**
 * Factory for creating Kotlin wrapper of KSN Statistics module.
 */
private object KsnStatisticsModuleSpec1 : (NativeLocatorPointer) -> KsnStatisticsModule {

    /**
     * Each call wraps the given locator pointer in a new module object, and nothing is cached.
     */
    override fun invoke(locatorPointer: NativeLocatorPointer): KsnStatisticsModule {
        return KsnStatisticsModule(locatorPointer)
    }
}
