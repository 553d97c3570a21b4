package unnamed

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region

/**
 * Data class, so events holding equal regions compare equal.
 */
internal data class SetSelectedRegion(val region: Region) : EmailEvent
