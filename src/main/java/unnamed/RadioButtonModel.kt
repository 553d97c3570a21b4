/*
 * A settings list item holding an AvailableState, with a fixed toString form.
 */
package unnamed

data class RadioButtonModel(
        val state: AvailableState) : SettingsListItem {
    override fun toString(): String = "RadioButton(state=$state)"
}
