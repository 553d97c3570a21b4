package unnamed

/**
 * What the trial auto-activation screen asks its store to do (TrialAutoActivationExecutor handles
 * them; TrialAutoActivateError asks for the technical-support request).
 */
interface TrialAutoActivationIntent {
    /** Sent on every resume of the screen. */
    object Resume : TrialAutoActivationIntent
}
