package unnamed

/** fetchResourcesAndActivate's answer when a resources fetch ran. */
data object ResourcesFetched
