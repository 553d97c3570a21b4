package unnamed

/** Told when the cloud account is unlocked or authorized. */
interface UcpStatusListener {
    fun onUcpUnlocked()

    fun onAuthorization()
}
