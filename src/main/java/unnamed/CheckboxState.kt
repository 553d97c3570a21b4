/*
 * A checkbox switch state whose string form is Checkbox(state=...).
 */
package unnamed

data class CheckboxState(val state: AvailableState) : SwitchContract {
    override fun toString(): String = "Checkbox(state=$state)"
}
