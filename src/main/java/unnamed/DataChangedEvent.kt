/*
 * Event value that carries one untyped map named changedToIds.
 */
package unnamed

data class DataChangedEvent(
    val changedToIds: Map<*, *>
)
