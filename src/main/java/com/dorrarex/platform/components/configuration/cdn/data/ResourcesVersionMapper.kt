/*
 * Decodes the JSON list stored under resourcesVersionKey in each incoming Preferences snapshot and
 * emits it downstream, or emits null when the key is absent; a decode failure throws from emit.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import androidx.datastore.preferences.core.Preferences
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesVersionDto
import unnamed.Emitter

class ResourcesVersionMapper(
    val downstream: Emitter<List<CdnResourcesVersionDto>?>,
    val owner: CdnResourcesDataStoreImpl
) : Emitter<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[CdnResourcesDataStoreImpl.resourcesVersionKey]
            ?.let { owner.json.decodeFromString<List<CdnResourcesVersionDto>>(it) })
    }

}
