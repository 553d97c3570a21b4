/*
 * Ten possible wizard outcomes, covering sign-in status, license activation choices, and opening
 * help when time is not in sync.
 */
package com.dorrarex.platform.components.myk.auth.models

public enum class MykNavWizardResult {
    NotSignedIn,
    NotSignedInSkipped,
    SignedIn,
    UseFreeFromLicenses,
    SignedInWithLicense,
    SignedInNoLicenses,
    SignedInEnterCode,
    SignedInSkippedLicenseActivation,
    SignedInWithAlreadyActivatedLicense,
    OpenHelpTimeNotSync
}
