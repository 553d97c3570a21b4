package unnamed

/** Told when this app's service was removed from the account portal (UcpClient.serviceRemovedListeners). */
interface ServiceRemovedListener {
    fun onServiceRemoved()
}
