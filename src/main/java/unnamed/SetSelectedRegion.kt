package unnamed

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region

/**
 * Carries the Region the user chose, as a RegionAction.
 */
data class SetSelectedRegion(val region: Region) : RegionAction
