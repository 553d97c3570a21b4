package com.dorrarex.platform.components.common.network.api.httpclient

import java.io.IOException

/**
 * An exception that is thrown when an HTTP request fails.
 */
class HttpRequestException : IOException {
    constructor(message: String) : super(message)
    /**
     * Keeps the underlying failure as the cause so its stack trace is preserved.
     */
    constructor(message: String, cause: Throwable) : super(message, cause)
}
