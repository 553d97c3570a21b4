package unnamed

import kotlinx.datetime.Instant

/** Instants from the epoch milliseconds that the natives and the configuration give. */
object InstantFactory {
    fun fromEpochMilliseconds(epochMilliseconds: Long): Instant = Instant.fromEpochMilliseconds(epochMilliseconds)
    fun createInstant(epochMilliseconds: Long): Instant = fromEpochMilliseconds(epochMilliseconds)
}
