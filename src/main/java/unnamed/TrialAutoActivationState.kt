package unnamed

/**
 * The trial auto-activation screen's state. Its executor publishes no messages (Message is
 * Nothing), so the store stays in Initial.
 */
sealed interface TrialAutoActivationState {
    object Initial : TrialAutoActivationState
}
