/*
 * Disposes a processor at most once and removes it from the owner's `third` set. The held
 * subscription starts as null. If none is ever stored, `dispose` only sets the flag.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ProcessorDisposable implements ScheduledTask {
    /**
     * Guards `dispose`, so its body runs only for the first caller.
     */
    public final AtomicBoolean disposed;
    public final MultiRoleHolder source;
    /**
     * Holds the processor to dispose. It is emptied atomically, so two threads can never both
     * receive it.
     */
    public final AtomicReference subscription;

    public ProcessorDisposable(MultiRoleHolder multiRoleHolder) {
        this.source = multiRoleHolder;
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        this.disposed = atomicBoolean;
        this.subscription = new AtomicReference(null);
    }

    @Override // unnamed.ScheduledTask
    public final void dispose() {
        // `compareAndSet` lets only one call move the flag from false to true. Repeated or
        // concurrent calls do nothing.
        if (this.disposed.compareAndSet(false, true)) {
            ru.rustore.sdk.reactive.backpressure.processor.u96e3u7d93u672cu7fa9 processor = (ru.rustore.sdk.reactive.backpressure.processor.u96e3u7d93u672cu7fa9) this.subscription.getAndSet(null);
            if (processor != null) {
                // The processor is disposed first and then removed from the copy-on-write set, so
                // iterating the set stays safe while this happens.
                processor.dispose();
                ((CopyOnWriteArraySet) this.source.third).remove(processor);
            }
        }
    }
}
