/*
 * Lists reasons why a license is unbound, as plain constants with no fields; the names cover
 * master and sub accounts, services, trial or free replacement, and downgrades.
 */
package com.dorrarex.platform.components.licensing.domain.models.licensing

enum class KPCUnboundReason {
    /**
     * Unknown holds ordinal 0 and is a separate constant from Unexpected, which is declared last.
     */
    Unknown,
    MasterUnboundLicenseFromYourAccount,
    MasterAccountUnboundLicenseFromHisAccount,
    UserUnboundLicenseFromAccount,
    MasterUnboundLicenseFromService,
    UserUnboundLicenseFromService,
    MasterRemovedHisAccount,
    TrialLicenseWillBeReplaced,
    TrialLicenseWillBeReplacedSub,
    LicenseTierDowngradedInSubAccount,
    FreeLicenseWillBeReplacedInSubAccount,
    FreeLicenseWillNotBeReplacedInSubAccount,
    LicenseDowngradedToFreeInMasterAccount,
    LicenseDowngradedToFreeInSubAccount,
    RemoveFromNonOwnerAccountAfterConvertion,
    LicenseDowngradedInMasterAccount,
    LicenseDowngradedInSubAccount,

    /**
     * Unexpected unbound reason.
     */
    Unexpected
}
