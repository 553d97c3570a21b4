/*
 * Adapts a callback by kind: kind 0 passes the argument on as a Region, while any other kind casts
 * it to LicenceItemState and sends it wrapped in OnLicenseClicked.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region

class RegionOrDeviceAdapter(
    val callback: (Any) -> Unit,
    val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val region = p1 as Region
                callback(region)
            }
            else -> {
                val license = p1 as LicenceItemState
                val clicked = OnLicenseClicked(license)
                callback(clicked)
            }
        }
    }
}
