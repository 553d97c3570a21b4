/*
 * Region action carrying the choose-region component to select, printed as SelectRegion with that
 * component.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent

data class SelectRegionAction(
    val component: DefaultMykChooseRegionComponent,
) : RegionsAction {

    override fun toString(): String {
        return "SelectRegion(component=$component)"
    }
}
