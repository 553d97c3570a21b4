/*
 * Initialises the native mobile component against the module's service locator when constructed,
 * and refuses a zero locator pointer.
 */
package com.dorrarex.platform.wrappers.myk.core.mobile

import com.dorrarex.platform.wrappers.NativeContext
import unnamed.NativeCoreModule

class MykMobileWrapper(
    module: NativeCoreModule,
) : NativeContext() {
    init {
        // On a zero pointer, require throws IllegalArgumentException, so native init never
        // receives it.
        require(module.serviceLocatorPointer.rawPointer != 0L)
        init(module.serviceLocatorPointer.rawPointer, "")
    }

    private external fun init(
        serviceLocatorPointer: Long,
        vpnAgentId: String,
    )
}
