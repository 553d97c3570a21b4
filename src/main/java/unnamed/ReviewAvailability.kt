package unnamed

/** Whether the store's in-app review may still be offered; a failure to open it turns it off. */
object ReviewAvailability {
    @JvmField
    @Volatile
    var enabled = true
}
