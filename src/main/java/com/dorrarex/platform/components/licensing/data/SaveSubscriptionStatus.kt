/*
 * Writes or clears the subscription status parameters, depending on whether a value is given.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.MutablePreferences
import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusParamsDto
import kotlinx.serialization.encodeToString

internal suspend fun LicenseDataStoreImpl.saveSubscriptionStatus(
        preferences: MutablePreferences,
        subscriptionStatusParamsDto: SubscriptionStatusParamsDto?
) {
    // A non-null value is stored as JSON. Null removes the key rather than storing an empty value,
    // so no stale parameters remain.
    subscriptionStatusParamsDto?.let {
        preferences[LicenseDataStoreImpl.SUBSCRIPTION_STATUS_PARAMS_KEY] = json.encodeToString(it)
    } ?: run {
        preferences.remove(LicenseDataStoreImpl.SUBSCRIPTION_STATUS_PARAMS_KEY)
    }
}
