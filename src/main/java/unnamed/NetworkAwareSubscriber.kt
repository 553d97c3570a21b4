package unnamed

/**
 * Both constructors produce the same state.
 */
class NetworkAwareSubscriber() : BaseStore<NetworkAwareBase>() {

    // The int argument is ignored.
    constructor(i: Int) : this()
}
