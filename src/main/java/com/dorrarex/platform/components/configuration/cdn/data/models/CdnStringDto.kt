/*
 * A serializable CDN string entry that pairs a key with its value.
 */
package com.dorrarex.platform.components.configuration.cdn.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CdnStringDto(val key: String, val value: String)
