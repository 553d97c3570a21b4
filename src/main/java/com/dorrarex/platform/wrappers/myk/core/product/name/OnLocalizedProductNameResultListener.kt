package com.dorrarex.platform.wrappers.myk.core.product.name

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/**
 * Receives the localized product name that MykLocalizedProductNameWrapper gets from native code;
 * both names are null when the request failed.
 */
fun interface OnLocalizedProductNameResultListener {
    fun onResult(result: ResultNative, productName: String?, internalProductName: String?)
}
