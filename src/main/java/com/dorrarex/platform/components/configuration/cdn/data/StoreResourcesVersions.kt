/*
 * Writes the whole versions list as one JSON array string under the resources version key,
 * replacing the previous list instead of merging with it.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import androidx.datastore.preferences.core.MutablePreferences

import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesVersionDto

import kotlinx.serialization.builtins.ListSerializer

internal fun MutablePreferences.storeResourcesVersions(
    versions: List<CdnResourcesVersionDto>,
    store: CdnResourcesDataStoreImpl
) {
    val resourcesVersionString =
        with(store.json) {
            // An empty list is saved as an empty JSON array; the key is not removed.
            encodeToString(ListSerializer(CdnResourcesVersionDto.serializer()), versions)
        }
    set(CdnResourcesDataStoreImpl.resourcesVersionKey, resourcesVersionString)
}
