/*
 * Fans native product-name lookups out to registered listeners. Native code is bound at
 * construction. An error callback passes a converted result code with null names, and a success
 * callback passes OK with both names. Every delivery holds the listener set's lock, and each
 * listener in the set hears every answer.
 */
package com.dorrarex.platform.wrappers.myk.core.product.name

import androidx.annotation.Keep

import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative.convertIntToResult

import java.util.concurrent.CopyOnWriteArraySet

class MykLocalizedProductNameWrapper(ptr: Long) : NativeContext() {

    private val listeners = CopyOnWriteArraySet<OnLocalizedProductNameResultListener>()

    init {
        require(ptr != 0L)
        init(ptr)
    }

    private external fun init(ptr: Long)

    @Keep
    private fun onGetLocalizedProductNameError(errorCode: Int) {
        synchronized(listeners) {
            for (listener in listeners) {
                listener.onResult(convertIntToResult(errorCode), null, null)
            }
        }
    }

    @Keep
    private fun onGetLocalizedProductNameResult(productName: String, internalProductName: String) {
        synchronized(listeners) {
            for (listener in listeners) {
                listener.onResult(ResultNative.OK, productName, internalProductName)
            }
        }
    }
}
