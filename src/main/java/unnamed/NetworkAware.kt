package unnamed

/**
 * Something that depends on the network service.
 */
interface NetworkAware
