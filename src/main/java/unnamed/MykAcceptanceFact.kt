package unnamed

import kotlinx.datetime.Instant

/** One agreement's acceptance as the app's agreements manager keeps it. */
data class MykAcceptanceFact(
    val agreementId: String,
    val modificationTime: Instant,
    val isAccepted: Boolean,
    val version: String
)
