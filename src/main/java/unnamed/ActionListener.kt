package unnamed

/**
 * Waits for the accessibility service's reply to a global action: it is kept in the
 * AccessibilityController's extras under the action's _RES key, and the receiver of that reply
 * runs [callback] (TurnOnAccessibilityActivity's step after the back action).
 */
class ActionListener(@JvmField val callback: Callback2)
