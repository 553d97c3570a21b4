package unnamed

/** Counts the app's started screens in this session; the application resets it when the vault is released. */
class SessionTracker {
    @JvmField
    var count = 0

    companion object {
        @JvmField
        var instance: SessionTracker? = null
    }
}
