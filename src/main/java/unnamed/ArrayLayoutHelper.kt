package unnamed

/**
 * A store reducer over untyped values (FunctionalAdapter kind 7 is the auto-login one): the next
 * state from the current state and a message.
 */
interface ArrayLayoutHelper {
    fun reduce(o: Any?, o1: Any?): Any
}
