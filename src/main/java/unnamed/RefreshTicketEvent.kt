/*
 * Carries the license id, ticket sequence id and license version of a ticket refresh as a value
 * compared by all three fields.
 */
package unnamed

class RefreshTicketEvent(val licenseId: String, val ticketSequenceId: String, val licenseVersion: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshTicketEvent) return false

        if (licenseId != other.licenseId) return false
        if (ticketSequenceId != other.ticketSequenceId) return false
        if (licenseVersion != other.licenseVersion) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are combined with the usual multiplier of 31.
        var result = licenseId.hashCode()
        result = 31 * result + ticketSequenceId.hashCode()
        result = 31 * result + licenseVersion
        return result
    }

    override fun toString(): String {
        // Only licenseId is passed through formatValue; the other fields are printed as they are.
        return "MykRefreshTicketEvent(licenseId=${licenseId.formatValue()}, ticketSequenceId=$ticketSequenceId, licenseVersion=$licenseVersion)"
    }

}
