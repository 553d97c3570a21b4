/*
 * Region error pairing a numeric code with its error type.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.MykRegionErrorType

data class GeneralError3(
    val errorCode: Int,
    val errorType: MykRegionErrorType
) : RegionErrorType
