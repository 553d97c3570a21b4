/*
 * Replaces the previous state with a new State2 holding the dialogInfo of a ResultReceived
 * message; any other message throws.
 */
package unnamed

class MessageReducer3 : BinaryOperation {
    
    override fun combine(state: Any, message: Any): Any {
        val state2 = state as State2
        if (message !is ResultReceived) {
            throw NoWhenBranchMatchedException()
        }
        val dialogInfo = message.dialogInfo
        return State2(dialogInfo)
    }
}
