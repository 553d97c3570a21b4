package unnamed

/**
 * Groups the main, default and io dispatchers behind one provider.
 */
class CoroutineDispatchers (
    val main: MainThreadDispatcher,
    val default: ThreadDispatcher,
    val io: ThreadDispatcher
): DispatchersProvider
