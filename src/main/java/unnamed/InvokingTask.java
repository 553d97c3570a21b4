/*
 * Adapts a SwitchedFunction02 to CopyActionCallback, so that onCopy calls invoke on the stored
 * action.
 */
package unnamed;

public final class InvokingTask implements CopyActionCallback {
    public final int kind;
    public final SwitchedFunction02 action;

    public InvokingTask(SwitchedFunction02 action, int i) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final void onCopy() {
        // Kind 0, kind 1 and any other kind take the same path, so kind does not change the
        // behavior here.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
    }
}
