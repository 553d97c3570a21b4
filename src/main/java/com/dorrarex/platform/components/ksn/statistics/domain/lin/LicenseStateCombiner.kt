/*
 * Yields the LIN flag as the combined value; the ticket, licence state and acceptance facts do not
 * change it.
 */
package com.dorrarex.platform.components.ksn.statistics.domain.lin

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseState
import unnamed.Ticket

class LicenseStateCombiner {
    suspend fun combine(
        ticket: Ticket?,
        licenseState: LicenseState?,
        acceptanceFacts: List<*>,
        lin: Boolean,
    ): Boolean {
        return lin
    }
}
