package unnamed

/**
 * The outcome of asking the UIS service for the available sign-in providers: the providers, each
 * paired with whether it is enabled, or an error.
 */
interface ProvidersResult
