package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * User-specified name of coroutine.
 */
public data class CoroutineName(
    /**
     * The user-specified name of coroutine.
     */
    public val name: String
) : AbstractCoroutineContextElement(CoroutineName) {
    /**
     * The companion object is the key, so context[CoroutineName] returns this element or null.
     */
    public companion object Key : CoroutineContext.Key<CoroutineName>

    override fun toString(): String = "CoroutineName($name)"
}
