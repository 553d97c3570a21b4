/*
 * A data class that holds an AvailableState; toString prints it as Switch(state=...).
 */
package unnamed

data class SwitchState(val state: AvailableState) : SwitchContract {
    override fun toString(): String = "Switch(state=$state)"
}
