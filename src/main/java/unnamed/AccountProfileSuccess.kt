/*
 * Result type for a successful account profile load, carrying the loaded profile info.
 */
package unnamed

data class AccountProfileSuccess(val info: AccountProfileInfo) : AccountProfile
