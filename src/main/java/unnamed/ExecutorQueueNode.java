/*
 * Singly linked node pairing a Runnable with an Executor, chained through the mutable next field.
 * SENTINEL is one shared node whose runnable and executor are both null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorQueueNode {

    public static final ExecutorQueueNode SENTINEL = new ExecutorQueueNode();
    public final Executor executor;
    public ExecutorQueueNode next;

    public final Runnable runnable;

    public ExecutorQueueNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }

    public ExecutorQueueNode() {
        this.runnable = null;
        this.executor = null;
    }
}
