package unnamed

/**
 * The account page cannot be opened now: the device is offline, or the token request came back
 * empty (DefaultMykUrlInteractor).
 */
data object ShareNotAvailable : MykUrlResult
