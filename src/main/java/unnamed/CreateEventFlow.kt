package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A flow of events that tryEmit never blocks: the latest event is replayed to a new collector
 * (the repositories seed their state with it) and a slow collector loses the oldest ones.
 */
fun <T> createEventFlow(): MutableSharedFlow<T> =
    MutableSharedFlow(replay = 1, extraBufferCapacity = 6, onBufferOverflow = BufferOverflow.DROP_OLDEST)
