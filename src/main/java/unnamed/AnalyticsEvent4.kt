package unnamed

// Equality and hash code use the name and the data only, not the timestamp.
class AnalyticsEvent4(
    val eventName: String,
    val eventTimestamp: Long,
    val eventData: Map<String, String>
) {
    /**
     * Stamps the event with the current wall-clock time in milliseconds.
     */
    constructor(eventName: String, eventData: Map<String, String>) : this(
        eventName,
        System.currentTimeMillis(),
        eventData
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsEvent4) return false
        if (eventName != other.eventName) return false
        if (eventData != other.eventData) return false
        return true
    }

    /**
     * Leaves out the timestamp to match equals, so events differing only in time hash alike.
     */
    override fun hashCode(): Int = eventName.hashCode() * 31 + eventData.hashCode()
}
