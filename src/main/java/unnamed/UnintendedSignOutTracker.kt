package unnamed

/** Watches the UCP connection to report a sign-out the user did not ask for (UnintendedSignOutTrackerImpl). */
interface UnintendedSignOutTracker {
    fun startTracking()
}
