/*
 * Data class holding one LicenseResultCode, exposed through the ResultCodeContract interface.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

data class SimulationError(@JvmField val resultCode: LicenseResultCode) :
    ResultCodeContract
