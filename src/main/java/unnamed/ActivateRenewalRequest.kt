/*
 * Renewal action that asks to activate renewal for the given component; toString labels it
 * ActivateRenewal.
 */
package unnamed

data class ActivateRenewalRequest(val component: ActivationRenewalComponentImpl) : RenewalAction {
    override fun toString(): String = "ActivateRenewal(component=$component)"
}
