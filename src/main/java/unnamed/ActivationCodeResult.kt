package unnamed

/** The outcome of the licence repository's activation code info request (SuccessResult with the licence info, or ErrorResult5). */
sealed interface ActivationCodeResult
