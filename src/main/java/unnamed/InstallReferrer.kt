package unnamed

/** The install referrer a sign-in carries, with the credentials that came with it. */
data class InstallReferrer(val referrer: String, val authCredentials: AuthCredentials)
