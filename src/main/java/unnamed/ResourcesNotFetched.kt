package unnamed

/** fetchResourcesAndActivate's answer when no fetch was due or updates are off. */
data object ResourcesNotFetched
