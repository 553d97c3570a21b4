/*
 * Turns each Preferences snapshot into a nullable UpdateInfo by decoding the JSON stored under the
 * latest download info key, and passes it to the upstream collector.
 */
package com.dorrarex.platform.components.appupdate.impl.data.datastore

import androidx.datastore.preferences.core.Preferences
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesUpdateInfoCollector(
    private val upstream: FlowCollector<UpdateInfo?>,
    private val dataStoreHolder: AppUpdateDataStore
) : FlowCollector<Any?> {
    /**
     * A non-Preferences value fails the cast and throws. A missing key emits null. Malformed JSON
     * makes decodeFromString throw.
     */
    override suspend fun emit(value: Any?) {
        upstream.emit(
            (value as Preferences)[AppUpdateDataStore.latestDownloadInfoKey]?.let { info ->
                dataStoreHolder.json.decodeFromString(
                    UpdateInfo.serializer(),
                    info
                )
            })
    }
}
