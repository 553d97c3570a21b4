package unnamed

/** Told when UcpClient's connection status changes (UcpClient.connectionListeners); it reads the new status from the client. */
interface ConnectionListener {
    fun onConnectionStatusChanged()
}
