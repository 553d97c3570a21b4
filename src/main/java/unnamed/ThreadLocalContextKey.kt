/*
 * A coroutine context key identified by a ThreadLocal. Two keys wrapping equal ThreadLocals are
 * equal and hash alike, so a freshly built key finds an element stored under another key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class ThreadLocalContextKey(
    val threadLocal: ThreadLocal<*>
) : CoroutineContext.Key<CoroutineContext.Element> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreadLocalContextKey) return false

        if (threadLocal != other.threadLocal) return false

        return true
    }

    override fun hashCode(): Int = threadLocal.hashCode()

    override fun toString(): String = "ThreadLocalKey(threadLocal=$threadLocal)"
}
