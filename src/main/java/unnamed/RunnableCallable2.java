/*
 * Adapts a Runnable to Callable: call runs it and then returns the fixed value supplied at
 * construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable2 implements Callable {
    public final int kind;
    public final Runnable runnable;
    public final Object value;

    public RunnableCallable2(Runnable runnable, Object value, int kind) {
        this.kind = kind;
        this.runnable = runnable;
        this.value = value;
    }

    @Override
    public final Object call() {
        // Both kind branches run the runnable and then return value; an exception from run
        // propagates and no value is returned.
        switch (this.kind) {
            case 0:
                this.runnable.run();
                return this.value;
            default:
                this.runnable.run();
                return this.value;
        }
    }
}
