package unnamed

/** Checks the remote feature flags (FeatureRemoteCheckerImpl). */
interface FeatureRemoteChecker {
    fun checkFlags()
}
