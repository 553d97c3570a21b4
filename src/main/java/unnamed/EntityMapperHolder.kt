/*
 * Groups an EntityMapper with a MetricsEventSender in one immutable holder.
 */
package unnamed

internal class EntityMapperHolder(
  val mapper: EntityMapper,
  val metricsClient: MetricsEventSender
)
