/*
 * Wraps any non-null value as an EventMessage, exposing it unchanged as event.
 */
package unnamed

class EventWrapper<T : Any>(val event: T) : EventMessage
