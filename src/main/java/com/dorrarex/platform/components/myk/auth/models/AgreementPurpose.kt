/*
 * Three agreement purposes; Both is its own constant, not a flag combination.
 */
package com.dorrarex.platform.components.myk.auth.models

enum class AgreementPurpose {
    LicenseRestriction,
    Main,
    Both
}
