package unnamed

/**
 * A message of the SSO providers screen's store: the provider list, the chosen provider type,
 * the auth dialog to show, the loading flag, the open-e-mail flag.
 */
interface ProvidersSource
