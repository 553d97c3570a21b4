/*
 * Keeps a pointer to a native async controller, and under a lock frees it natively and then resets
 * the field to zero.
 */
package com.dorrarex.platform.wrappers.myk.core.common

class NativeAsyncControllerImpl {

    @JvmField
    var asyncControllerPointer = 0L

    @Synchronized
    fun release() {
        clearNativeAsyncController(asyncControllerPointer)
        asyncControllerPointer = 0
    }

    private external fun clearNativeAsyncController(asyncControllerPtr: Long)
}
