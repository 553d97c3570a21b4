/*
 * Wraps a license result code as a LicenseApiEvent labelled Data.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

data class LicenseResultData(val result: LicenseResultCode) : LicenseApiEvent {
    override fun toString(): String = "Data(result=$result)"
}
