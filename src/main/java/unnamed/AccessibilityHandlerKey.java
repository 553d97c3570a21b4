/*
 * Immutable key that pairs an AccessibilityEventListener with an AccessibilityHandlerType, with
 * value equality over both fields so it can index hash-based collections.
 */
package unnamed;

import com.dorrarex.components.accessibility.AccessibilityHandlerType;

public final class AccessibilityHandlerKey {
    public final AccessibilityEventListener handler;
    public final AccessibilityHandlerType type;

    public AccessibilityHandlerKey(AccessibilityHandlerType accessibilityHandlerType, AccessibilityEventListener lifecycleCallback2) {
        this.handler = lifecycleCallback2;
        this.type = accessibilityHandlerType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AccessibilityHandlerKey.class != obj.getClass()) {
            return false;
        }
        AccessibilityHandlerKey accessibilityHandlerKey = (AccessibilityHandlerKey) obj;
        // The handler is compared with equals and the type by identity; a null handler makes this
        // throw NullPointerException.
        return this.handler.equals(accessibilityHandlerKey.handler) && this.type == accessibilityHandlerKey.type;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared; for example, a handler hash of 2 and a type hash of 5 give 2*961+5 =
        // 1927.
        return (this.handler.hashCode() * 961) + this.type.hashCode();
    }
}
