package unnamed

/**
 * Only onBackInvoked is required. A null handler makes its event a no-op.
 */
internal class LambdaOnBackCallback(
    enabled: Boolean,
    priority: Int,
    private val onBackStarted: ((backEvent: BackEventData) -> Unit)?,
    private val onBackProgressed: ((backEvent: BackEventData) -> Unit)?,
    private val onBackCancelled: (() -> Unit)?,
    private val onBackInvoked: () -> Unit
) : BackPressCallback(enabled, priority) {

    override fun onBackStarted(backEvent: BackEventData) {
        onBackStarted?.invoke(backEvent)
    }

    override fun onBackProgressed(backEvent: BackEventData) {
        onBackProgressed?.invoke(backEvent)
    }

    override fun onBackCancelled() {
        onBackCancelled?.invoke()
    }

    /**
     * A completed back gesture or press ends up in onBackInvoked.
     */
    override fun onBackPressed() {
        onBackInvoked.invoke()
    }

}
