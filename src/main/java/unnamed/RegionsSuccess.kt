/*
 * A successful regions result holding a list of native region models.
 */
package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.MykRegionNative

data class RegionsSuccess(val regions: List<MykRegionNative>) : RegionsResult {
    override fun toString(): String = "Success(regions=$regions)"
}
