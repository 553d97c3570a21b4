/*
 * Does the same key read and JSON decode as SubscriptionStatusParamsCollector: each Preferences
 * snapshot yields the decoded SubscriptionStatusParamsDto, or null when the key is missing.
 * LicenseTicketRepositoryImpl uses it for the one-shot read in getSubscriptionStatusParams.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.Preferences
import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusParamsDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

internal class SubscriptionStatusParamsDecoder(
    private val downstream: FlowCollector<SubscriptionStatusParamsDto?>,
    private val dataStore: LicenseDataStoreImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            value[LicenseDataStoreImpl.SUBSCRIPTION_STATUS_PARAMS_KEY]?.let {
                dataStore.json.decodeFromString<SubscriptionStatusParamsDto>(it)
            }
        )
    }
}
