package unnamed

/** Sends a technical support request for the activation error with this result code (TrialAutoActivationExecutor). */
data class TrialAutoActivateError(val errorCode: Int) : TrialAutoActivationIntent
