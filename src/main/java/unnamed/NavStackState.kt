/*
 * Describes a navigation stack for a Decompose children router, where the last configuration is
 * the top of the stack. Each configuration becomes a child state, with only the top RESUMED and
 * all others CREATED.
 */
package unnamed

import com.arkivanov.decompose.router.children.ChildNavState.Status
import com.arkivanov.decompose.router.children.NavState
import com.arkivanov.decompose.router.children.SimpleChildNavState

class NavStackState(val configurations: List<Any>): NavState<Any> {
    override val children: List<SimpleChildNavState<Any>>

    init {
        // An empty list throws IllegalArgumentException at construction.
        require(configurations.isNotEmpty())
        {
            "Configuration stack must not be empty"
        }
        // For [A, B, C], A and B become CREATED and C becomes RESUMED.
        children = configurations.mapIndexed { index, configuration ->
            SimpleChildNavState(
                configuration,
                if (index == configurations.lastIndex) Status.RESUMED else Status.CREATED
            )
        }
    }

    /**
     * Equality compares configurations only, since children are derived from them.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is NavStackState) return false
        if(configurations != other.configurations) return false
        return true
    }

    override fun hashCode(): Int {
        return configurations.hashCode()
    }

    override fun toString(): String {
        return "StackNavState(configurations=$configurations)"
    }
}
