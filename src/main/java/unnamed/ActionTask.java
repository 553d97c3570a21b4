/*
 * Holds a DispatchingLambda and, on execute, invokes it with this task itself as the argument.
 */
package unnamed;

public final class ActionTask implements DisposableScope {
    public final DispatchingLambda action;

    public ActionTask(DispatchingLambda action) {
        this.action = action;
    }

    public final void execute() {
        this.action.invoke(this);
    }
}
