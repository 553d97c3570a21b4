package unnamed

import com.arkivanov.decompose.router.children.ChildNavState.Status

class SlotNavState<C : Any>(val configuration: C?) : ListProvider<ma5<C>> {

    override val list: List<ma5<C>> =
        configuration?.let { listOf(ma5(it, Status.RESUMED)) } ?: emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SlotNavState<*>) return false

        if (configuration != other.configuration) return false

        return true
    }

    override fun hashCode(): Int {
        return configuration?.hashCode() ?: 0
    }

    override fun toString(): String = "SlotNavState(configuration=$configuration)"
}
