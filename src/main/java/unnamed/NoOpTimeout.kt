package unnamed

/**
 * A timeout that neither schedules nor enforces timeouts.
 */
class NoOpTimeout : IoTimeout() {
    /**
     * Both setters return this unchanged, so chained calls still work.
     */
    override fun timeout(timeout: Long) = this
    override fun deadline(duration: Long) = this
    /**
     * Never throws, however much time has passed.
     */
    override fun throwIfReached() {}
}
