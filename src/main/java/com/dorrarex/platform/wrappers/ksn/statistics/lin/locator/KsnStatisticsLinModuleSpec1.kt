package com.dorrarex.platform.wrappers.ksn.statistics.lin.locator

import unnamed.KsnStatisticsLinModule
import unnamed.NativeLocatorPointer

/**
 * Factory for creating Kotlin wrapper of KSN Statistics LIN module.
 */
private object KsnStatisticsLinModuleSpec1 : (NativeLocatorPointer) -> KsnStatisticsLinModule {

    /**
     * Each call wraps the given locator pointer in a new module object, and nothing is cached
     * here.
     */
    override fun invoke(locatorPointer: NativeLocatorPointer): KsnStatisticsLinModule {
        return KsnStatisticsLinModule(locatorPointer)
    }
}
