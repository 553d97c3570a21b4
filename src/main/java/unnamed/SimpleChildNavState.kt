/*
 * Pairs a navigation configuration with a child status; being a data class, two instances are
 * equal when both fields are equal.
 */
package unnamed

import com.arkivanov.decompose.router.children.ChildNavState

data class SimpleChildNavState(
    val configuration: Any,
    val status: ChildNavState.Status
)
