/*
 * Implements a suspending iterator over a BufferedChannel. hasNext claims cells by atomically
 * incrementing a channel counter and locating the segment and cell for that index. It then either
 * takes an element at once or registers the iterator as the cell's waiter and suspends on a
 * reusable continuation. The element from a successful hasNext is kept in state, and next() hands
 * it out and resets state, so calls must alternate hasNext then next. The continuation field is
 * shared with invokeOnCancellation and resumeOnClosed, which use it while the iterator is parked
 * in a cell.
 */
package unnamed

import kotlinx.coroutines.channels.BufferedChannel

import kotlin.Result

class BufferedChannelIterator(
    @JvmField val channel: BufferedChannel<Any?>
) : ChannelWaiter {
    /**
     * Set only while hasNext is registering or parked as a waiter; cleared when a rendezvous
     * completes or resumeOnClosed runs.
     */
    @JvmField
    var continuation: ReusableContinuation? = null

    /**
     * Holds NO_RECEIVE_RESULT when nothing is fetched, CHANNEL_CLOSED, or the element fetched by
     * the last hasNext and awaiting next().
     */
    @JvmField
    var state: Any? = BufferedChannelSymbols.NO_RECEIVE_RESULT

    /**
     * Returns a boxed [Boolean] telling whether an element is available,
     * or the suspension marker when the caller has to wait for one.
     */
    fun hasNext(frame: CoroutineFrame): Any? {
        val result = state
        var hasElement = true
        // An element still held from an earlier hasNext is reported again without claiming another
        // cell, while CHANNEL_CLOSED re-enters the loop so the channel is checked again.
        if (result === BufferedChannelSymbols.NO_RECEIVE_RESULT || result === BufferedChannelSymbols.CHANNEL_CLOSED) {
            var segment = BufferedChannel.ᗮ.get(channel) as ChannelSegment
            while (true) {
                // Is this channel closed for receiving?
                if (channel.ᒢ()) {
                    state = BufferedChannelSymbols.CHANNEL_CLOSED
                    val cause = channel.ǃ()
                    if (cause != null) throw cause
                    hasElement = false
                    break
                }
                // Each pass claims a fresh global index; with a SEGMENT_SIZE of 32, index 70 would
                // map to segment 2, cell 6.
                val r = BufferedChannel.ᐪ.getAndIncrement(channel)
                val id = r / BufferedChannelSymbols.SEGMENT_SIZE
                val i = (r % BufferedChannelSymbols.SEGMENT_SIZE).toInt()
                // Find the required segment
                val target = if (segment.id != id) channel.ᵋ(id, segment) ?: continue else segment
                // The first attempt passes no waiter, so SUSPEND is treated as impossible; a null
                // segment lookup above retries with the next index.
                val updCellResult = channel.ˀ(target, i, r, null)
                if (updCellResult === BufferedChannelSymbols.SUSPEND) {
                    error("unreachable")
                }
                if (updCellResult === BufferedChannelSymbols.FAILED) {
                    // The cell is poisoned, move on to the next one
                    if (r < channel.Ꭵ())
                        target.cleanPrevious()
                    // The scan resumes from this segment, so the next lookup starts there.
                    segment = target
                    continue
                }
                if (updCellResult === BufferedChannelSymbols.SUSPEND_NO_WAITER) {
                    // No element yet: register this iterator as the waiter and suspend.
                    val cont = ContinuationFactory.getOrCreateReusable(ContinuationInterception.intercepted(frame))
                    try {
                        // Stored before registering, because once the cell holds this iterator,
                        // cancellation or closing reaches the continuation through this field.
                        continuation = cont
                        run register@{
                            val registered = channel.ˀ(target, i, r, this)
                            // Parked: install the cancellation hook on this exact cell and return
                            // without resuming, so getResult below reports suspension.
                            if (registered === BufferedChannelSymbols.SUSPEND) {
                                channel.ﯨ()
                                invokeOnCancellation(target, i)
                                return@register
                            }
                            if (registered === BufferedChannelSymbols.FAILED) {
                                if (r < channel.Ꭵ())
                                    target.cleanPrevious()
                                // The cell was lost; retry on the following cells with this iterator as the waiter.
                                var retrySegment = BufferedChannel.ᗮ.get(channel) as ChannelSegment
                                // Same claim loop as above, but every attempt already passes this
                                // iterator as the waiter, so SUSPEND_NO_WAITER is rejected.
                                while (true) {
                                    if (channel.ᒢ()) {
                                        // resumeOnClosed resumes with false or the close cause,
                                        // and the return skips the resume(true) below.
                                        resumeOnClosed(this)
                                        return@register
                                    }
                                    val retryIndex = BufferedChannel.ᐪ.getAndIncrement(channel)
                                    val retryId = retryIndex / BufferedChannelSymbols.SEGMENT_SIZE
                                    val retryCell = (retryIndex % BufferedChannelSymbols.SEGMENT_SIZE).toInt()
                                    val retryTarget =
                                        if (retrySegment.id != retryId) channel.ᵋ(retryId, retrySegment) ?: continue
                                        else retrySegment
                                    val retryResult = channel.ˀ(retryTarget, retryCell, retryIndex, this)
                                    if (retryResult === BufferedChannelSymbols.SUSPEND) {
                                        channel.ﯨ()
                                        invokeOnCancellation(retryTarget, retryCell)
                                        return@register
                                    }
                                    if (retryResult !== BufferedChannelSymbols.FAILED) {
                                        if (retryResult === BufferedChannelSymbols.SUSPEND_NO_WAITER) {
                                            throw IllegalStateException("unexpected")
                                        }
                                        retryTarget.cleanPrevious()
                                        // An element arrived at once; keep it for next() and drop
                                        // the continuation before resuming it with true.
                                        state = retryResult
                                        continuation = null
                                        break
                                    }
                                    if (retryIndex < channel.Ꭵ())
                                        retryTarget.cleanPrevious()
                                    retrySegment = retryTarget
                                }
                            } else {
                                // A rendezvous has happened.
                                target.cleanPrevious()
                                state = registered
                                continuation = null
                            }
                            // Reached only when an element was obtained without parking.
                            cont.resume(true, null)
                        }
                    } catch (e: Throwable) {
                        // An exception during registration releases the claimed continuation
                        // before propagating.
                        cont.releaseClaimed()
                        throw e
                    }
                    // Yields the suspension marker if parked, otherwise the value the continuation
                    // was already resumed with.
                    return cont.getResult()
                }
                // A rendezvous has happened.
                target.cleanPrevious()
                state = updCellResult
                break
            }
        }
        // True both for a freshly received element and for one already held in state.
        return hasElement
    }

    /**
     * Does nothing when no continuation is registered.
     */
    override fun invokeOnCancellation(segment: SegmentBase, index: Int) {
        continuation?.invokeOnCancellation(segment, index)
    }

    fun next(): Any? {
        // Read and reset the current state.
        val result = state
        val noResult = BufferedChannelSymbols.NO_RECEIVE_RESULT
        if (result === noResult) {
            throw IllegalStateException("`hasNext()` has not been invoked")
        }
        // Reset before the closed check, so a second next() without hasNext throws
        // IllegalStateException instead of repeating an element.
        state = noResult
        // Is this channel already closed?
        if (result === BufferedChannelSymbols.CHANNEL_CLOSED) {
            throw channel.ו()
        }
        return result
    }

    companion object {
        /** Resumes the suspended `hasNext()` call once the channel is closed. */
        @JvmStatic
        fun resumeOnClosed(iterator: BufferedChannelIterator) {
            // Requires a registered continuation; clearing it and setting CHANNEL_CLOSED makes a
            // later next() throw.
            val cont = iterator.continuation!!
            iterator.continuation = null
            iterator.state = BufferedChannelSymbols.CHANNEL_CLOSED
            val cause = iterator.channel.ǃ()
            // Completes normally with false when the channel gives no cause, otherwise fails with
            // that cause.
            if (cause == null) {
                cont.resumeWith(Result.success(false))
                return
            }
            cont.resumeWith(Result.failure(cause))
        }
    }
}
