/*
 * Helpers for the HTTP client. One turns a multi-valued header map into a flat list of name/value
 * pairs. The other runs a request that streams its body into an in-memory buffer, then rebuilds
 * the response with the decoded body.
 */
package com.dorrarex.platform.components.common.network.httpclient

import unnamed.HttpHeader
import unnamed.MutableHeaders as MutableHttpHeaders
import unnamed.PlatformHttpClientResponse
import java.io.ByteArrayOutputStream

object AutoLoginTypeArgsCompanion {
    fun flattenHeaders(headers: MutableHttpHeaders): List<HttpHeader> {
        return buildList {
            for ((name, values) in headers.entries) {
                // Each value of a repeated header becomes its own pair, so a name with two values
                // yields two HttpHeader entries.
                addAll(values.map { name to it })
            }
        }.map { HttpHeader(it.first, it.second) }
    }

    // Runs the request writing the body into a buffer, then decodes the buffered bytes.
    suspend fun requestForBody(
        bodyDecoder: (ByteArray) -> Any?,
        block: suspend (ByteArrayOutputStream) -> PlatformHttpClientResponse,
    ): PlatformHttpClientResponse {
        val byteArrayOutputStream = ByteArrayOutputStream()

        val rawResponse = block(byteArrayOutputStream)

        val body = bodyDecoder.invoke(byteArrayOutputStream.toByteArray())

        // Status and headers come from the raw response, and its body is replaced by the decoded
        // buffer.
        return PlatformHttpClientResponse(
            status = rawResponse.status,
            headers = rawResponse.headers,
            body = body,
        )
    }
}
