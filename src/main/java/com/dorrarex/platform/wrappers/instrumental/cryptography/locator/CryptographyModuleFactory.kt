/*
 * A singleton function object that builds a new CryptographyModule around the given native locator
 * pointer.
 */
package com.dorrarex.platform.wrappers.instrumental.cryptography.locator

import unnamed.CryptographyModule
import unnamed.NativeLocatorPointer

internal object CryptographyModuleFactory : (NativeLocatorPointer) -> CryptographyModule {
    override fun invoke(pointer: NativeLocatorPointer): CryptographyModule =
        CryptographyModule(pointer)
}
