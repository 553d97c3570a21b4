/*
 * Bundles a metrics event with the package name, uuid, user id and optional device token it goes
 * with, compared by value across all five fields.
 */
package unnamed

internal class MetricsEventRequest(

    val packageName: String,

    val uuid: String,

    val userId: String,

    val deviceToken: String?,

    val metricsEvent: AnalyticsEvent

) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        // The exact runtime class must match, so a null or any other type gives false before the
        // cast below.
        if (javaClass != other?.javaClass) return false

        other as MetricsEventRequest

        if (packageName != other.packageName) return false
        if (uuid != other.uuid) return false
        if (userId != other.userId) return false
        if (deviceToken != other.deviceToken) return false
        if (metricsEvent != other.metricsEvent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + userId.hashCode()
        // A null device token hashes as 0, matching equals, where two null tokens compare equal.
        result = 31 * result + (deviceToken?.hashCode() ?: 0)
        result = 31 * result + metricsEvent.hashCode()
        return result
    }
}
