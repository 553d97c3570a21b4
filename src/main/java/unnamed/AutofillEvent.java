/*
 * Base for accessibility-driven autofill events. It records the source package, the
 * AccessibilityEvent type and the SystemClock.uptimeMillis moment of construction, which counts
 * from boot and pauses in deep sleep.
 */
package unnamed;

import android.os.SystemClock;
import android.view.accessibility.AccessibilityEvent;
import kotlin.jvm.internal.Reflection;

public abstract class AutofillEvent {
    public final int eventType;
    public final String packageName;
    public final long timestamp;

    public AutofillEvent(String packageName, int eventType) {
        this.packageName = packageName;
        this.eventType = eventType;
        this.timestamp = SystemClock.uptimeMillis();
    }

    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        // Kotlin gives no simple name for anonymous classes, so Object.toString is used instead.
        if (name == null) {
            name = super.toString();
        }
        // Calls the getters rather than the fields, so subclass overrides show up in the text.
        String eventTypeName = AccessibilityEvent.eventTypeToString(getEventType());
        String packageName = getPackageName();
        StringBuilder sb = new StringBuilder();
        sb.append("AutofillDialogEvent::");
        sb.append(name);
        sb.append(", time: ");
        sb.append(this.timestamp);
        return StringBuilders.appendAll(sb, ", type: ", eventTypeName, ", package: ", packageName);
    }

    public int getEventType() {
        return this.eventType;
    }

    public String getPackageName() {
        return this.packageName;
    }
}
