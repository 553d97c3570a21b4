package unnamed

/**
 * This activation event carries the renewal component, and equality compares that component.
 */
data class ActivationRenewal(val component: ActivationRenewalComponentImpl) : ActivationEvent
