package unnamed

/**
 * Whether a screen of the app has been resumed (AppComponent.resumeController; every
 * BaseAppCompatActivity sets it in onResume).
 */
class ResumeController {
    @Volatile
    private var resumed = false

    fun isResumed(): Boolean = resumed

    fun setResumed(resumed: Boolean) {
        this.resumed = resumed
    }
}
