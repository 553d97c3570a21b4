/*
 * An analytics event whose type name and arguments are fixed at construction: typeName returns
 * eventName and typeArguments returns eventData, and equality compares both fields.
 */
package unnamed

public class AppUpdateAnalyticsEvent(
    public val eventName: String,
    public val eventData: Map<String, Any>
) : AnalyticsEvent(0) {
    public override val typeArguments: Map<String, Any>
        get() {
            return eventData
        }

    public override val typeName: String
        get() {
            return eventName
        }

    public override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }
        if(other !is AppUpdateAnalyticsEvent) {
            return false
        }
        return (this.eventName == other.eventName) && this.eventData == other.eventData
    }

    public override fun hashCode(): Int {
        val i = eventName.hashCode()
        // The hash is the name hash times 31 plus the map hash, so equal events hash alike.
        return eventData.hashCode() + i * 0x1F
    }

    public override fun toString(): String {
        return "AppUpdateAnalyticsEvent(eventName=$eventName, eventData=$eventData)"
    }
}
