/*
 * Turns a suspending block into a channel-backed flow. Each collection runs the block against the
 * given producer scope, and create rebuilds it with the same block whenever context, capacity or
 * overflow policy change.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.internal.ChannelFlow

open class BlockChannelFlow<T>(
    val block: suspend ChannelProducerScope<T>.() -> Unit,
    coroutineContext: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(coroutineContext, capacity, onBufferOverflow) {

    final override fun toString(): String = "block[$block] -> ${super.toString()}"

    public override suspend fun collectTo(scope: ChannelProducerScope<T>): Unit = block(scope)

    /**
     * The new instance shares the block, so any rebuilt flow runs identical producer code.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = BlockChannelFlow(block, context, capacity, onBufferOverflow)
}
