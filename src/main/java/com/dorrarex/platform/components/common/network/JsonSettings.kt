/*
 * Sets the JSON format: compact output, unknown keys ignored, lenient parsing, default values
 * always written, and invalid input values coerced to their defaults.
 */
package com.dorrarex.platform.components.common.network

import unnamed.JsonConfig

internal object JsonSettings : (JsonConfig) -> Unit {
    override fun invoke(config: JsonConfig) {
        config.apply {
            prettyPrint = false

            ignoreUnknownKeys = true

            isLenient = true

            encodeDefaults = true

            coerceInputValues = true
        }
    }
}
