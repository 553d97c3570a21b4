/*
 * Data holder wrapping a DefaultAgreementComponent, printed as "Agreement(component=...)" by its
 * toString.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent

data class Agreement4(
    @JvmField val component : DefaultAgreementComponent
) : ak3 {
    override fun toString(): String {
        return "Agreement(component=$component)"
    }
}
