/*
 * Holds one agreement's acceptance fact (its id, accepted flag, version and modification time),
 * and toString prints all four.
 */
package unnamed

import kotlinx.datetime.Instant

data class AcceptanceFactRecord(
    val agreementId: String,
    val factModificationTime: Instant,
    val isAccepted: Boolean,
    val version: String
) {
    override fun toString(): String =
        "AcceptanceFact(agreementId=$agreementId, factModificationTime=$factModificationTime, isAccepted=$isAccepted, version=$version)"
}
