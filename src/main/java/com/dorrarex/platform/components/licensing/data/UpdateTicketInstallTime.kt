/*
 * Records the ticket install time from the instant the caller supplies, stored as milliseconds
 * since the Unix epoch and overwriting any earlier value.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.datetime.Instant

internal suspend fun LicenseDataStoreImpl.updateTicketInstallTime(
        preferences: MutablePreferences,
        now: Instant
) {
    preferences[LicenseDataStoreImpl.TICKET_INSTALL_TIME_KEY] = now.toEpochMilliseconds()
}
