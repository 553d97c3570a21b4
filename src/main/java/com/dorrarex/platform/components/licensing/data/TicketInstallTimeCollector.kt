/*
 * Turns the epoch-millisecond value under TICKET_INSTALL_TIME_KEY into an Instant for each
 * Preferences snapshot.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant

internal class TicketInstallTimeCollector(
    private val downstream: FlowCollector<Instant>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key falls back to 0L, so downstream receives the Unix epoch instead of null.
        val timeStamp = value[LicenseDataStoreImpl.TICKET_INSTALL_TIME_KEY] ?: 0L
        downstream.emit(Instant.fromEpochMilliseconds(timeStamp))
    }
}
