/*
 * RegionAction holding a DefaultMykChooseRegionComponent; equality and hashing follow that
 * component.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent

data class SelectRegion(
    val component: DefaultMykChooseRegionComponent
) : RegionAction
