/*
 * Compares and hashes instances only by their knownZones set, so formats built from equal sets are
 * equal.
 */
package unnamed

internal class KnownZonesFormat(val knownZones: Set<String>) : kotlinx.datetime.internal.format.u14bd(kotlinx.datetime.format.u141f.難經本義, knownZones) {
    override fun equals(other: Any?): Boolean = other is KnownZonesFormat && other.knownZones == knownZones
    override fun hashCode(): Int = knownZones.hashCode()
}
