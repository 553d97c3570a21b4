/*
 * Adapts a TaskCall to TaskBase: execute runs the wrapped call directly on the calling thread.
 */
package unnamed;

public final class ForwardingTask extends TaskBase {
    public final TaskCall delegate;

    public ForwardingTask(TaskCall call) {
        this.delegate = call;
    }

    @Override // unnamed.TaskBase
    public final void execute() {
        this.delegate.run();
    }
}
