package unnamed

/** An activation step that was cancelled (ActivationResultHandler hands it out as CancelWizardEvent). */
object CancelResult : ActivationResult

/** An activation step that completed (ActivationResultHandler hands it out as CompleteWizardEvent). */
object CompleteResult : ActivationResult

/** A licence activated: the secret code screen shows its success dialog (ActivationResultHandler). */
object ActivationSuccessResult : ActivationResult

/** Out of the account wizard, cancelled (the secret code screen's output). */
object CancelWizardEvent : AuthDialogAction

/** Out of the account wizard, completed (the secret code screen's output). */
object CompleteWizardEvent : AuthDialogAction
