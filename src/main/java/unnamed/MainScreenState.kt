/*
 * Holds the main screen's actions, connection flag, email and bottom-sheet flag; toString masks
 * the email.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

data class MainScreenState(
    val actions: ImmutableList<ViewItemAction>,
    val isConnected: Boolean,
    val email: String,
    val isShowBottomSheet: Boolean,
) {
    /**
     * The mask is fixed, so its length reveals nothing.
     */
    override fun toString(): String =
        "State(actions=$actions, isConnected=$isConnected, email=Email (****************), isShowBottomSheet=$isShowBottomSheet)"
}
