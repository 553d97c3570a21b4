/*
 * Base class for handlers that process each incoming connection stream, with an optional hook once
 * a peer connection is established.
 */
package unnamed

abstract class ConnectionHandler {
    abstract fun handleConnection(stream: ConnectionStream)

    /**
     * Does nothing by default.
     */
    open fun onConnected(connection: PeerConnection, settings: SlotArray) {
    }

    companion object {
        /**
         * The shared default handler is a RefuseStreamHandler.
         */
        @JvmField
        val defaultInstance: ConnectionHandler = RefuseStreamHandler()
    }
}
