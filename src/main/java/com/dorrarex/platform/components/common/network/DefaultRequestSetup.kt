/*
 * Puts the JSON Content-Type header into the client's default request, so every request built by
 * the client starts with it.
 */
package com.dorrarex.platform.components.common.network

import unnamed.DefaultRequestConfig

internal object DefaultRequestSetup : (DefaultRequestConfig) -> Unit {
    override fun invoke(config: DefaultRequestConfig) {
        config.apply {
            JsonContentTypeHeaders.invoke(config.headers)
        }
    }
}
