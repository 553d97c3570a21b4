/*
 * Decodes the JSON stored under SUBSCRIPTION_STATUS_PARAMS_KEY in each Preferences snapshot into a
 * SubscriptionStatusParamsDto, using the store's Json, and forwards it. A missing key yields null,
 * while malformed JSON throws from decodeFromString and ends collection.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.Preferences
import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusParamsDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

internal class SubscriptionStatusParamsCollector(
    private val downstream: FlowCollector<SubscriptionStatusParamsDto?>,
    private val dataStore: LicenseDataStoreImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[LicenseDataStoreImpl.SUBSCRIPTION_STATUS_PARAMS_KEY]?.let {
            dataStore.json.decodeFromString<SubscriptionStatusParamsDto>(it)
        })
    }
}
