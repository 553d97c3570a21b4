package unnamed

/** The renewal request is being sent (RenewalState.isLoading). */
object RenewalRequestClass : Marker3
