package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Drops the ticket with its notifications and subscription status; absent keys are ignored.
 */
internal suspend fun LicenseDataStoreImpl.clearTicket(
        preferences: MutablePreferences
) {
    preferences.remove(ticketKey)
    preferences.remove(ticketNotificationsKey)
    preferences.remove(subscriptionStatusParamsKey)
}
