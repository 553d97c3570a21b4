package unnamed

/**
 * Builds the auto-activation component of the KPM sign-in root (DefaultActivationComponentFactory
 * holds what DefaultAutoActivationComponent takes).
 */
interface AutoActivationComponentFactory
