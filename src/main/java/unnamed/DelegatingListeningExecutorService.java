/*
 * Adapts any ExecutorService into a Guava ListeningExecutorService. Every lifecycle and execution
 * call is forwarded unchanged to the held delegate. The inherited submit and invoke methods wrap
 * tasks in listenable futures and run them through execute, so all work reaches the delegate by
 * that one route. The forwarding methods are final, so subclasses cannot change where calls go.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AbstractListeningExecutorService;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class DelegatingListeningExecutorService extends AbstractListeningExecutorService {
    public final ExecutorService delegate;

    public DelegatingListeningExecutorService(ExecutorService delegate) {
        // A null delegate is rejected here with NullPointerException, so the forwarding methods
        // never need to check it.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        String base = super.toString();
        // String.valueOf gives the delegate's own text for the part shown in brackets.
        String delegateString = String.valueOf(this.delegate);
        int capacity = StringLengths.plusLength(2, base);
        // The result is the inherited text followed by the delegate text in square brackets. The
        // first argument is a size hint: the delegate text's length plus what plusLength derives
        // from base and 2.
        return PathBuilderHelpers2.concat(delegateString.length() + capacity, base, "[", delegateString, "]");
    }
}
