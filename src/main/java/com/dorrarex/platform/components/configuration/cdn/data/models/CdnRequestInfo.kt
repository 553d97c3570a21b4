/*
 * Holds one CDN request's timestamp and outcome for kotlinx serialization.
 */
package com.dorrarex.platform.components.configuration.cdn.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The outcome is read and written under the key success.
 */
@Serializable
data class CdnRequestInfo(val timestamp: Long, @SerialName("success") val isSuccessful: Boolean)
