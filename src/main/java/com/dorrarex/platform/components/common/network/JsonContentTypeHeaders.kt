/*
 * Applied through DefaultRequestSetup, so the header below becomes part of every request the
 * client sends, whatever its method or body.
 */
package com.dorrarex.platform.components.common.network

import unnamed.DefaultHeaders
import unnamed.HeadersBuilder

/**
 * Add `application/json` content type for all sending data.
 */
internal object JsonContentTypeHeaders : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.apply {
            DefaultHeaders.entries
            append(
                "Content-Type",
                "application/json; charset=utf-8"
            )
        }
    }
}
