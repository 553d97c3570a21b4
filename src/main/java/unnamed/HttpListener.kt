package unnamed

/** Hears of the network's state (CommonNetworkConfiguration hands them to the network monitors). */
interface HttpListener
