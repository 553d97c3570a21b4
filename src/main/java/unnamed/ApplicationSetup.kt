package unnamed

/** The last step of the Application's start. */
object ApplicationSetup {
    /**
     * Makes the Application the handler of uncaught exceptions: it writes each crash's trace to
     * its file and then hands the crash on to the handler that was in place before.
     */
    @JvmStatic
    fun install(application: Thread.UncaughtExceptionHandler) {
        Thread.setDefaultUncaughtExceptionHandler(application)
    }
}
