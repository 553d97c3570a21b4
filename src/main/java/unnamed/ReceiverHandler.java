package unnamed;

/**
 * AccessibilityController's handler of the replies to one global action (back or home) it asked
 * the service to perform; the controller keeps one per action.
 */
public final class ReceiverHandler {
    public final AccessibilityController controller;

    public ReceiverHandler(AccessibilityController controller) {
        this.controller = controller;
    }
}
