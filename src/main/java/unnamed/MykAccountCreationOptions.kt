/*
 * Holds account-creation flags; only isTermsAccepted has a default (false), so it alone can be
 * omitted.
 */
package unnamed

data class MykAccountCreationOptions(
    @JvmField val countryCode: String?,
    @JvmField val locale: String?,
    val isTermsAccepted: Boolean = false,
    @JvmField val isRegionSelected: Boolean,
    @JvmField val isPasswordGenerated: Boolean,
    @JvmField val isAdCompliance: Boolean
)
