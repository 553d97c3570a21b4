/*
 * Folds AccountChange messages into MainScreenState, copying one field per message type.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

class StateReducer : BinaryOperation {
    override fun combine(state: Any?, message: Any?): Any? {
        // Both casts throw on other types, and an AccountChange outside the three handled kinds
        // throws NoWhenBranchMatchedException.
        val currentState = state as MainScreenState
        val msg = message as AccountChange
        return when {
            msg is ShowDialog -> currentState.copy(isShowBottomSheet = msg.isShown)
            msg is ChangeEmail -> currentState.copy(email = msg.email)
            msg is ShowEmailInput -> currentState.copy(isConnected = msg.isShown)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
