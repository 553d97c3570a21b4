/*
 * Passes native dis-token events to registered DisTokenCallback entries. Construction registers
 * with the native side using the module's service locator pointer. Native code calls the @Keep
 * methods. Update events complete callbacks whose kind is non-zero, and request-success events
 * complete those whose kind is 0. Error events hand the converted error to every callback's
 * onResult. A callback that completes is first removed through its repository's native object, and
 * then its continuation is resumed with a DisTokenSuccess.
 */
package com.dorrarex.platform.wrappers.myk.core.distoken

import androidx.annotation.Keep
import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.Result
import unnamed.DisTokenCallback
import unnamed.DisTokenSuccess
import unnamed.NativeCoreModule

internal class MykDisTokenWrapper(module: NativeCoreModule) : NativeContext() {

    @JvmField
    val listeners = CopyOnWriteArraySet<DisTokenCallback>()

    init {
        // A zero locator pointer throws IllegalArgumentException before native init runs.
        require(module.serviceLocatorPointer.rawPointer != 0L)
        init(module.serviceLocatorPointer.rawPointer)
    }

    @Keep
    fun onDisTokenUpdated(disToken: String) {
        // The set iterates over a snapshot, so removing a completed callback during the loop
        // neither skips other entries nor throws.
        synchronized(listeners) {
            for (it in listeners) {
                when (it.kind) {
                    // Callbacks with kind 0 wait only for a requested token, so updates leave them
                    // registered.
                    0 -> Unit
                    else -> {
                        it.repository.native.removeListener(it)
                        it.continuation.resumeWith(Result.success(DisTokenSuccess(token = disToken)))
                    }
                }
            }
        }
    }

    @Keep
    fun onRequestCurrentDisTokenError(error: Int) {
        synchronized(listeners) {
            for (it in listeners) {
                // The error code is converted again for each listener, so each one gets its own
                // result object.
                val resultNative = ResultNative.convertIntToResult(error)
                it.onResult(resultNative)
            }
        }
    }

    @Keep
    fun onRequestCurrentDisTokenSuccess(disToken: String) {
        synchronized(listeners) {
            for (it in listeners) {
                when (it.kind) {
                    0 -> {
                        it.repository.native.removeListener(it)
                        it.continuation.resumeWith(Result.success(DisTokenSuccess(token = disToken)))
                    }
                    else -> Unit
                }
            }
        }
    }

    fun invalidateDisToken(disToken: String) {
        // The native status code is converted, but the result is not returned to the caller.
        ResultNative.convertIntToResult(
            invalidateCurrentDisTokenNative(disToken)
        )
    }

    fun removeListener(listener: DisTokenCallback) {
        listeners.remove(listener)
    }

    fun requestCurrentDisToken() = requestCurrentDisTokenNative()

    private external fun init(locatorPtr: Long)
    private external fun requestCurrentDisTokenNative()

    private external fun invalidateCurrentDisTokenNative(disToken: String): Int
}
