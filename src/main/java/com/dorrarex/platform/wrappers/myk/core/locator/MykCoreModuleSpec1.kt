package com.dorrarex.platform.wrappers.myk.core.locator

import unnamed.MykCoreModule
import unnamed.NativeLocatorPointer

/**
 * Factory for creating Kotlin wrapper of MYK Core module.
 */
private object MykCoreModuleSpec1 : (NativeLocatorPointer) -> MykCoreModule {

    /**
     * Builds a new module wrapper on every call from the given pointer.
     */
    override fun invoke(locatorPointer: NativeLocatorPointer): MykCoreModule {
        return MykCoreModule(locatorPointer)
    }
}
