package unnamed

import io.reactivex.functions.Function

/**
 * UcpClient.waitForStatus's mappings: kind 9 turns a matching status into true (the wait
 * succeeded); kind 6 turns the wait's error, e.g. its timeout, into false.
 */
class StatusFunctions(val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = when (kind) {
        6 -> false
        else -> true
    }
}
