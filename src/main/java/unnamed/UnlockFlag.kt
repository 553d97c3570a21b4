package unnamed

/**
 * Whether the vault was opened from the unlock screen and the main screen started
 * (AppComponent.featureFlags; KpmEnterCodeActivity sets it before it opens MainActivity).
 */
class UnlockFlag {
    @Volatile
    private var enabled = false

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
