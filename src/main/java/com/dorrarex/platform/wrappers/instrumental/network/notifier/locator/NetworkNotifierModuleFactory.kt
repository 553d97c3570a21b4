/*
 * A singleton function object that creates a NetworkNotifierModule for the given native locator
 * pointer; its return type is inferred.
 */
package com.dorrarex.platform.wrappers.instrumental.network.notifier.locator

import unnamed.NativeLocatorPointer
import unnamed.NetworkNotifierModule

internal object NetworkNotifierModuleFactory: (NativeLocatorPointer) -> NetworkNotifierModule {
    override fun invoke(pointer: NativeLocatorPointer) =
        NetworkNotifierModule(pointer)
}
