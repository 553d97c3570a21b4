/*
 * Ties a coroutine's end to the channel it wraps: on cancellation the cause goes to the channel,
 * and on normal completion the channel gets null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ActorCoroutine extends ChannelCoroutine implements DelegatingResource {
    @Override
    public final CancellableContinuation2 getDelegate() {
        return this;
    }

    @Override
    public final void onCancelled(boolean z, Throwable th) {
        // The exception reaches the context's handler only when the channel call returns false and
        // z is false.
        if (!channel.ᒽ(false, th) && !z) {
            LazyFactory.handleCoroutineException(th, context);
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        // Completion passes null, so no failure cause reaches the channel.
        channel.ˣ(null);
    }

    public ActorCoroutine(CoroutineContext parentContext, kotlinx.coroutines.channels.u96e3u7d93u672cu7fa9 channel) {
        super(parentContext, channel);
    }
}
