/*
 * Holds region selection state: the chosen region (null when none), whether it was preselected,
 * and whether regions are loading. Updates go through copy, which builds a new instance with any
 * fields replaced. Equality and hashing use all three fields.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region

class RegionSelectionState(
    val selectedRegion: Region?,
    val isRegionPreselected: Boolean,
    val regionLoadingProgress: Boolean,
) {

    fun copy(
        selectedRegion: Region? = this.selectedRegion,
        isRegionPreselected: Boolean = this.isRegionPreselected,
        regionLoadingProgress: Boolean = this.regionLoadingProgress,
    ): RegionSelectionState {
        return RegionSelectionState(selectedRegion, isRegionPreselected, regionLoadingProgress)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RegionSelectionState) {
            return false
        }
        if (this.selectedRegion != other.selectedRegion) {
            return false
        }
        if (this.isRegionPreselected != other.isRegionPreselected) {
            return false
        }
        if (this.regionLoadingProgress != other.regionLoadingProgress) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does, and a null
        // region counts as 0. Example: null, true, false gives (0*31+1231)*31+1237 = 39398.
        return ((this.selectedRegion?.hashCode() ?: 0) * 31 + (if (this.isRegionPreselected) 1231 else 1237)) * 31 + (if (this.regionLoadingProgress) 1231 else 1237)
    }

    /**
     * Prints with the label State, not RegionSelectionState.
     */
    override fun toString(): String {
        return "State(selectedRegion=" + this.selectedRegion + ", isRegionPreselected=" + this.isRegionPreselected + ", regionLoadingProgress=" + this.regionLoadingProgress + ")"
    }
}
