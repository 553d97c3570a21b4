package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

/**
 * Premium support contacts data
 *
 * @property countryCode country code
 * @property supportPhoneNumbers support phone numbers, if available
 * @property partnerType partner type code
 * @property partnerPhone partner phone, if available
 */
@Keep
data class MykPremiumSupportContact2Native(
        val countryCode: String,
        val supportPhoneNumbers: Array<String>?,
        val partnerType: Int,
        val partnerPhone: String?
) {

    // Compares the phone numbers by content, not by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MykPremiumSupportContact2Native

        if (countryCode != other.countryCode) return false
        // Two null arrays count as equal, a null and a non-null never do, and non-null arrays are
        // compared element by element.
        if (supportPhoneNumbers != null) {
            if (other.supportPhoneNumbers == null) return false
            if (!supportPhoneNumbers.contentEquals(other.supportPhoneNumbers)) return false
        } else if (other.supportPhoneNumbers != null) return false
        if (partnerType != other.partnerType) return false
        if (partnerPhone != other.partnerPhone) return false

        return true
    }

    /**
     * Uses contentHashCode so equal contents give equal hashes, matching equals; a null array or
     * null partnerPhone adds 0.
     */
    override fun hashCode(): Int {
        var result = countryCode.hashCode()
        result = 31 * result + (supportPhoneNumbers?.contentHashCode() ?: 0)
        result = 31 * result + partnerType
        result = 31 * result + (partnerPhone?.hashCode() ?: 0)
        return result
    }
}
