/*
 * Serializable pairing of one locale with its string table, keyed by string identifier.
 */
package com.dorrarex.platform.components.configuration.cdn.data.models

import kotlinx.serialization.Serializable

@Serializable
internal data class CdnStringsDto(
    val locale: String,
    val strings: Map<String, String>
) {
    companion object
}
