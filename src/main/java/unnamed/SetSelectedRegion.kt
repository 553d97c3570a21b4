package unnamed

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region

/**
 * Carries the Region the user chose, as a RegionAction and as an EmailEvent. Data class, so
 * events holding equal regions compare equal.
 */
data class SetSelectedRegion(val region: Region) : RegionAction, EmailEvent
