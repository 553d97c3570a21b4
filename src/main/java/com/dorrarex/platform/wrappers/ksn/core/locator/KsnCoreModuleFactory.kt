/*
 * A singleton function object that wraps the given native locator pointer in a new KsnCoreModule.
 */
package com.dorrarex.platform.wrappers.ksn.core.locator

import unnamed.KsnCoreModule
import unnamed.NativeLocatorPointer

internal object KsnCoreModuleFactory : (NativeLocatorPointer) -> KsnCoreModule {
    override fun invoke(pointer: NativeLocatorPointer): KsnCoreModule =
        KsnCoreModule(pointer)
}
