/*
 * A singleton function object that wraps a native locator pointer in a new NetworkModule on each
 * call.
 */
package com.dorrarex.platform.wrappers.instrumental.network.locator

import unnamed.NativeLocatorPointer
import unnamed.NetworkModule

internal object NetworkModuleFactory : (NativeLocatorPointer) -> NetworkModule {
    override fun invoke(pointer: NativeLocatorPointer): NetworkModule =
        NetworkModule(pointer)
}
