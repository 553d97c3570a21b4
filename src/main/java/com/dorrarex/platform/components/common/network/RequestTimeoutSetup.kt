/*
 * Converts requestTimeout once with TimeoutUtil.toMillis and uses the result for the request,
 * connect and socket timeouts, so one setting bounds all three phases.
 */
package com.dorrarex.platform.components.common.network

import unnamed.TimeoutConfig
import unnamed.TimeoutUtil

internal class RequestTimeoutSetup(
    private val requestTimeout: Long
) : (TimeoutConfig) -> Unit {
    override fun invoke(config: TimeoutConfig) {
        TimeoutUtil.toMillis(requestTimeout).let { requestTimeoutMillis ->
            config.apply {
                // Each assignment is preceded by TimeoutConfig.validate on the same value, so a
                // rejected value throws before any timeout is set.
                TimeoutConfig.validate(requestTimeoutMillis)
                this.requestTimeoutMillis = requestTimeoutMillis
                TimeoutConfig.validate(requestTimeoutMillis)
                this.connectTimeoutMillis = requestTimeoutMillis
                TimeoutConfig.validate(requestTimeoutMillis)
                this.socketTimeoutMillis = requestTimeoutMillis
            }
        }
    }
}
