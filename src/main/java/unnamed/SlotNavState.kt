/*
 * Navigation state for a slot that holds at most one child. A non-null configuration gives one
 * child in RESUMED status, and null gives none.
 */
package unnamed

import com.arkivanov.decompose.router.children.ChildNavState.Status
import com.arkivanov.decompose.router.children.NavState
import com.arkivanov.decompose.router.children.SimpleChildNavState

class SlotNavState<C : Any>(val configuration: C?) : NavState<C> {

    override val children: List<SimpleChildNavState<C>> =
        configuration?.let { listOf(SimpleChildNavState(it, Status.RESUMED)) } ?: emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SlotNavState<*>) return false

        if (configuration != other.configuration) return false

        return true
    }

    /**
     * Equality and hash depend only on configuration. Null hashes to 0, which agrees with equals
     * treating two empty slots as equal.
     */
    override fun hashCode(): Int {
        return configuration?.hashCode() ?: 0
    }

    override fun toString(): String = "SlotNavState(configuration=$configuration)"
}
