/*
 * Emits the stored resources versions into the flow once, emitting an empty list instead of null
 * when none are stored.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesVersionDto

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<CdnResourcesVersionDto>>.emitResourcesVersion(
    store: CdnResourcesDataStoreImpl
) {
    val versions = store.getResourcesVersions() ?: emptyList()
    emit(versions)
}
