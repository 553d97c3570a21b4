/*
 * Decodes the JSON stored under lastResourcesRequestInfoKey in each incoming Preferences snapshot
 * and emits it, or emits null when the key is absent; a decode failure throws from emit.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import androidx.datastore.preferences.core.Preferences
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnRequestInfo
import kotlinx.coroutines.flow.FlowCollector as Emitter

internal class RequestInfoMapper(
    val downstream: Emitter<CdnRequestInfo?>,
    val owner: CdnResourcesDataStoreImpl
) : Emitter<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[CdnResourcesDataStoreImpl.lastResourcesRequestInfoKey]
            ?.let { owner.json.decodeFromString<CdnRequestInfo>(it) })
    }
}
