/*
 * Value-compared event that wraps the LicenceItemState of a clicked licence.
 */
package unnamed

data class OnLicenseClicked(val license: LicenceItemState) : ConstraintsSpec
