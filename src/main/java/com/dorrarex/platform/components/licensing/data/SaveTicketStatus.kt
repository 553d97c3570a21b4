/*
 * Saves the ticket status as its name string under its own key, replacing any earlier status
 * within the caller's preferences edit.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.MutablePreferences
import com.dorrarex.platform.components.licensing.domain.models.LicenseTicketStatus

internal suspend fun LicenseDataStoreImpl.saveTicketStatus(
        preferences: MutablePreferences,
        ticketStatus: LicenseTicketStatus
) {
    preferences[LicenseDataStoreImpl.TICKET_STATUS_KEY] = ticketStatus.name
}
