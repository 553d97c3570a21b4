package unnamed

import com.dorrarex.platform.components.licensing.domain.models.LicenseTicketStatus
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseState

/**
 * What a trial activation would give: the server's answer and, when it sent one, the ticket.
 */
data class LicenseSimulationResult(
    val resultCode: LicenseResultCode,
    val ticket: Ticket?,
    val ticketStatus: LicenseTicketStatus,
    val licenseState: LicenseState
)
