package unnamed

/**
 * Told when the cloud account of this app was deleted (UcpClient.accountDeletedListeners).
 */
interface AccountDeletedListener {
    fun onAccountDeleted()
}
