package unnamed;

/**
 * Waits for the reply to one global action the accessibility service was asked to perform
 * (DispatchingListener kind 17 registers it in AccessibilityController.extras under the reply
 * action); the reply runs the callback once.
 */
public final class ActionListener {
    public final Callback2 callback;

    public ActionListener(Callback2 callback) {
        this.callback = callback;
    }

    public final void onActionResult() {
        callback.call();
    }
}
