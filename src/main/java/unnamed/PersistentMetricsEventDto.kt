/*
 * Pairs an id with serialized event bytes, comparing and hashing the array by content so equal
 * bytes match.
 */
package unnamed

class PersistentMetricsEventDto(
    val uuid: String,
    val serializedMetricsEvent: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so a subclass instance never equals a base one.
        if (javaClass != other?.javaClass) return false

        other as PersistentMetricsEventDto

        if (uuid != other.uuid) return false
        if (!serializedMetricsEvent.contentEquals(other.serializedMetricsEvent)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + serializedMetricsEvent.contentHashCode()
        return result
    }
}
