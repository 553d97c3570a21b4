/*
 * A navigation route that wraps one Compose component and takes its identity from that component.
 */
package unnamed

import com.dorrarex.platform.components.common.ui.ComposeComponent

internal class AgreementRoute(val component: ComposeComponent) :
    AgreementRouteBase {

    override fun toString(): String {
        return "Agreement(component=${component})"
    }

    override fun equals(other: Any?): Boolean {
        // Routes are equal when their components are equal, and hashCode follows the same rule.
        return this === other || (other is AgreementRoute && this.component == other.component)
    }

    override fun hashCode(): Int {
        return component.hashCode()
    }
}
