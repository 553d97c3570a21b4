/*
 * Writes the whole flag list as one JSON string under the v2 flags key, using the store's Json
 * instance.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import androidx.datastore.preferences.core.MutablePreferences

import com.dorrarex.platform.components.configuration.cdn.data.models.CdnFlagDto

import kotlinx.serialization.encodeToString

private class SetFlagsAction(
    private val store: CdnDataStoreImpl,
    private val flags: List<CdnFlagDto>,
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Replaces any earlier value; an empty list is stored as "[]".
        preferences[CdnDataStoreImpl.FLAGS_V2_KEY] = store.json.encodeToString(flags)
    }
}
