package unnamed

import kotlin.NoWhenBranchMatchedException

class StateReducer : BinaryOperation {
    /**
     * Each message replaces one field. Other message types throw NoWhenBranchMatchedException.
     */
    override fun combine(state: Any?, message: Any?): Any? {
        val currentState = state as MainScreenState
        val msg = message as MainScreenMessage
        return when {
            msg is ShowBottomSheet -> currentState.copy(actions = msg.isShown)
            msg is ChangeEmail -> currentState.copy(isKLExpansion = msg.email)
            msg is SetError -> currentState.copy(isError = msg.hasError)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
