/*
 * Result of a failed license query that carries only its result code, which alone decides
 * equality, hashing and the Error(...) text.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.CommercialLicenseInfoResult

class LicenseErrorResult(val resultCode: CommercialLicenseInfoResult.ResultCode) :
    AvailableLicensesResult {

    override fun toString(): String {
        return "Error(resultCode=$resultCode)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LicenseErrorResult) return false


        return resultCode == other.resultCode
    }

    override fun hashCode(): Int {
        return resultCode.hashCode()
    }
}
