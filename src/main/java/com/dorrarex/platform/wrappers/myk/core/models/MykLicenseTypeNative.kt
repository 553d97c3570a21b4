/*
 * Pairs each license type with a fixed integer code, numbered 0 to 3 in declaration order.
 */
package com.dorrarex.platform.wrappers.myk.core.models

enum class MykLicenseTypeNative(val licenseType: Int) {
    Activation1Key(0),
    Activation2Ticket(1),
    ActivationCode(2),
    MobileActivationInfo(3)
}
