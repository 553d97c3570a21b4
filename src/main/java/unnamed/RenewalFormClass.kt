package unnamed

/** The renewal form is still loading (RenewalState.isLoading). */
object RenewalFormClass : MarkerInterface22
