/*
 * Serialises one request-info object to JSON with the store's Json instance and stores it under
 * the last-request key.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import androidx.datastore.preferences.core.MutablePreferences

import com.dorrarex.platform.components.configuration.cdn.data.models.CdnRequestInfo

import kotlinx.serialization.encodeToString

private class SetLastRequestInfoAction(
    private val store: CdnDataStoreImpl,
    private val info: CdnRequestInfo,
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Replaces the earlier stored info, so only the most recent request is kept.
        preferences[CdnDataStoreImpl.LAST_REQUEST_INFO_KEY] =
            store.json.encodeToString<CdnRequestInfo>(info)
    }
}
