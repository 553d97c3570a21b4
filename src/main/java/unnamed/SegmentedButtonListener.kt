/*
 * Keeps the group's selectedValues in step with its buttons' check changes. While this listener
 * unchecks sibling buttons, the group's updating flag is true, so any callback fired during that
 * window returns at the guard. In single mode, for example, with A selected and B then checked, A
 * is unchecked, the set is cleared and B is added, giving {B}.
 */
package unnamed

import androidx.core.view.children
import com.dorrarex.uikit2.widget.segmented.UikitSegmentedButton
import com.dorrarex.uikit2.widget.segmented.UikitSegmentedGroup

class SegmentedButtonListener(
    val group: UikitSegmentedGroup
) : ButtonCheckListener, GroupSelectionListener {

    override fun onButtonCheckedChanged(button: UikitSegmentedButton, isChecked: Boolean) {
        val buttonValue = button.value
        // Buttons with a null or blank value never change the selection.
        if (group.updating || buttonValue.isNullOrBlank()) return

        group.updating = true
        if (group.multiple) {
            // Nothing to do with other buttons
        } else {
            group.children.forEach { child ->
                if (child != button) {
                    (child as? UikitSegmentedButton)?.isChecked = false
                }
            }

            // Single selection: drop all previously selected values
            group.selectedValues.clear()
        }
        group.updating = false

        if (isChecked) {
            group.selectedValues.add(buttonValue)
        } else {
            group.selectedValues.remove(buttonValue)
        }
    }
}
