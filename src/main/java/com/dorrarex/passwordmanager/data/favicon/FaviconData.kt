/*
 * Serializable record tying an entity's main URL to its favicon URL, size and date.
 */
package com.dorrarex.passwordmanager.data.favicon

import kotlinx.serialization.Serializable

@Serializable
data class FaviconData(
    val entityId: String,
    val mainUrl: String,
    val iconUrl: String,
    val size: Int,
    val date: Long
) {
    companion object;
}
