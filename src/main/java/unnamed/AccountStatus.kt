/*
 * Holds whether an account is activated and its expiration instant, which may be null.
 */
package unnamed

import kotlinx.datetime.Instant

data class AccountStatus(
    val isActivated: Boolean,
    val expirationDate: Instant?,
) {
    override fun toString(): String =
        "MykAccountStatus(isActivated=$isActivated, expirationDate=$expirationDate)"
}
