/*
 * An activation event that carries the renewal component it concerns.
 */
package unnamed

import com.dorrarex.platform.components.license.activation.code.ui.ActivationEvent

data class ActivationRenewal(val component: ActivationRenewalComponentImpl) : ActivationEvent
