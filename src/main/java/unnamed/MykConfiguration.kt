package unnamed

/** The account service's settings, given to the interactors that build its requests. */
interface MykConfiguration {
    /** The locale tag the portal links carry (act-local). */
    val localeProvider: () -> String
}
