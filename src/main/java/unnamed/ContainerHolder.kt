/*
 * Pairs a value with a kotlinx serialization strategy for it.
 */
package unnamed

import kotlinx.serialization.SerializationStrategy

class ContainerHolder(
    val value: Any?,
    val strategy: SerializationStrategy<Any?>,
)
