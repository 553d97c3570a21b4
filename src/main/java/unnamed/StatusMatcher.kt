package unnamed

import io.reactivex.functions.Predicate

/** Accepts a value equal to [status] (kind 2: UcpClient.waitForStatus's awaited connection status). */
class StatusMatcher(private val status: Any, val kind: Int) : Predicate<Any> {
    override fun test(value: Any): Boolean = value == status
}
