/*
 * Pairs each license status with a fixed integer code, from Active at 0 to ActivationError at 2.
 */
package com.dorrarex.platform.wrappers.myk.core.models

enum class MykLicenseStatusNative(val licenseStatus: Int) {
    Active(0),
    Reserved(1),
    ActivationError(2)
}
