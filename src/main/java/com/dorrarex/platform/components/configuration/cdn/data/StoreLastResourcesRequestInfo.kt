/*
 * Encodes the request info to JSON with the store's Json instance and saves it under the
 * last-request key, overwriting any earlier value, within a preferences edit.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import androidx.datastore.preferences.core.MutablePreferences

import com.dorrarex.platform.components.configuration.cdn.data.models.CdnRequestInfo

internal fun MutablePreferences.storeLastResourcesRequestInfo(
    requestInfo: CdnRequestInfo,
    store: CdnResourcesDataStoreImpl
) {
    val requestInfoString =
        with(store.json) {
            encodeToString(CdnRequestInfo.serializer(), requestInfo)
        }
    set(CdnResourcesDataStoreImpl.lastResourcesRequestInfoKey, requestInfoString)
}
