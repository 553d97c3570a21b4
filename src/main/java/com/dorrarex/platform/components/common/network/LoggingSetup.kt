/*
 * Attaches a DefaultLogger through LoggerAdapter but sets the level to NONE, so the Logging plugin
 * writes nothing until that level is raised.
 */
package com.dorrarex.platform.components.common.network

import io.ktor.client.plugins.logging.LogLevel
import unnamed.DefaultLogger
import unnamed.LoggerAdapter
import unnamed.LoggingConfig

internal object LoggingSetup : (LoggingConfig) -> Unit {
    override fun invoke(config: LoggingConfig) {
        config.apply {
            logger = LoggerAdapter(DefaultLogger())
            level = LogLevel.NONE
        }
    }
}
