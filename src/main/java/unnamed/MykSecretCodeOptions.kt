/*
 * Data class grouping secret-code fields, with kotlinx.datetime instants for expiration and
 * renewal.
 */
package unnamed

import kotlinx.datetime.Instant

data class MykSecretCodeOptions(
    val maskedNumber: String?,
    val secretCodeLength: Int,
    val remainedInputCount: Int,
    val secondsToRenew: Long,
    val expirationTime: Instant,
    val renewTime: Instant
)
