/*
 * Singly linked node pairing a Runnable with the Executor it is to run on; next stays mutable so
 * nodes can be relinked.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutionNode {
    public final Executor executor;
    public ExecutionNode next;
    public final Runnable task;

    public ExecutionNode(Runnable runnable, Executor executor, ExecutionNode executionNode) {
        this.task = runnable;
        this.executor = executor;
        this.next = executionNode;
    }
}
