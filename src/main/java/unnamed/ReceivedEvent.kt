package unnamed

/**
 * An event of the activation renewal store: the renewal form, or the activation result or error,
 * has been received.
 */
interface ReceivedEvent
