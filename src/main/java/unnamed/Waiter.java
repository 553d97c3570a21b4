package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class Waiter {
    /**
     * Shared marker built with the no-thread constructor, so its thread stays null.
     */
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    // Creates a waiter without recording the current thread
    public Waiter( final int unused ) {}

    /**
     * Records the calling thread through the atomic helper.
     */
    public Waiter() {
        AbstractFuture.ATOMIC_HELPER.ᒽ(this, Thread.currentThread());
    }
}
