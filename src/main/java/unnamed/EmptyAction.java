/*
 * An IntentSenderAction whose run does nothing and whose toString returns a fixed label.
 */
package unnamed;

public final class EmptyAction implements IntentSenderAction {
    @Override // unnamed.IntentSenderAction
    public final void run() {
    }

    public final String toString() {
        return "EmptyAction";
    }
}
