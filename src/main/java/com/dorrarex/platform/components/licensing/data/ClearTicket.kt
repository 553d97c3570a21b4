/*
 * Removes the stored ticket, its notifications and the subscription status parameters in one
 * preferences edit. Removing a key that is absent has no effect.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun LicenseDataStoreImpl.clearTicket(
        preferences: MutablePreferences
) {
    preferences.remove(LicenseDataStoreImpl.TICKET_KEY)
    preferences.remove(LicenseDataStoreImpl.TICKET_NOTIFICATIONS_KEY)
    preferences.remove(LicenseDataStoreImpl.SUBSCRIPTION_STATUS_PARAMS_KEY)
}
