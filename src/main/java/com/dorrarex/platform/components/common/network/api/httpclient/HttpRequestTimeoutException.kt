package com.dorrarex.platform.components.common.network.api.httpclient

import java.io.IOException

/**
 * An exception that is thrown when an HTTP request takes too much time.
 */
class HttpRequestTimeoutException : IOException()
