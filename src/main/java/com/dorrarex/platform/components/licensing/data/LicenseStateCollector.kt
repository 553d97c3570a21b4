/*
 * Converts each raw license-state string from upstream into a LicenseState and forwards it
 * downstream. Each state is accepted in two exact spellings, for example "GracePeriod" or
 * "GRACE_PERIOD". A null value and any unrecognised string both become LicenseState.Unknown, so
 * downstream never receives null.
 */
package com.dorrarex.platform.components.licensing.data

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseState
import kotlinx.coroutines.flow.FlowCollector

internal class LicenseStateCollector(
    private val downstream: FlowCollector<LicenseState>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        downstream.emit(value?.let {
            // Matching is exact and case-sensitive, so "valid" or "Grace_Period" fall through to
            // the else branch and yield Unknown.
            when(it) {
                "Valid", "VALID" -> {
                    LicenseState.Valid
                }
                "Expired", "EXPIRED" ->{
                    LicenseState.Expired
                }
                "GracePeriod", "GRACE_PERIOD" -> {
                    LicenseState.GracePeriod
                }
                "Corrupted", "CORRUPTED" -> {
                    LicenseState.Corrupted
                }
                "Blocked", "BLOCKED" -> {
                    LicenseState.Blocked
                }
                "Suspended", "SUSPENDED" -> {
                    LicenseState.Suspended
                }
                "LicenseCountExceeded", "LICENSE_COUNT_EXCEEDED" -> {
                    LicenseState.LicenseCountExceeded
                }
                "TicketExpired", "TICKET_EXPIRED" -> {
                    LicenseState.TicketExpired
                }
                "Unknown", "UNKNOWN" -> {
                    LicenseState.Unknown
                }
                else -> {
                    LicenseState.Unknown
                }
            }
        } ?: LicenseState.Unknown)
    }
}
