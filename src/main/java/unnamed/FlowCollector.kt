/*
 * Pairs a FlowCollectable source with a suspending consumer that receives values of type T.
 */
package unnamed

class FlowCollector<T>(
	val source: FlowCollectable,
	val consumer: suspend (T) -> Unit,
)
