/*
 * Holds one license entry with a type, a mutable status, raw data bytes and an activation error
 * code, and overrides equality so the byte array counts by its contents.
 */
package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

@Keep
data class MykLicenseInfoItemNative @Keep constructor(
    val licenseType: Int,
    var licenseStatus: Int,
    val licenseData: ByteArray,
    val activationErrorCode: Int
) {
    // licenseData is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MykLicenseInfoItemNative
        if (licenseType != other.licenseType) return false
        if (licenseStatus != other.licenseStatus) return false
        if (!licenseData.contentEquals(other.licenseData)) return false
        return activationErrorCode == other.activationErrorCode
    }

    /**
     * Combines the same fields, in the same order, as equals, using a factor of 31. Because
     * licenseStatus is a var, changing it also changes the hash of an item stored in a hash-based
     * set or map.
     */
    override fun hashCode(): Int {
        var result = licenseType
        result = 31 * result + licenseStatus
        result = 31 * result + licenseData.contentHashCode()
        result = 31 * result + activationErrorCode
        return result
    }
}
