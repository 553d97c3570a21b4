/*
 * Adapts a Runnable to a Callable: call runs it and returns null for every kind value, and any
 * runtime exception from run reaches the caller.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final Runnable runnable;
    public final int kind;

    public RunnableCallable(int i, Runnable runnable) {
        this.kind = i;
        this.runnable = runnable;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                this.runnable.run();
                return null;
            default:
                this.runnable.run();
                return null;
        }
    }
}
