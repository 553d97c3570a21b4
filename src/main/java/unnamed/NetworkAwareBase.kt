/*
 * An abstract OnceTask that holds a read-only set of network listeners given at construction.
 */
package unnamed

abstract class NetworkAwareBase(val networkListeners: Set<*>) : OnceTask()
