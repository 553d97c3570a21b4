package unnamed

import com.dorrarex.uikit2.widget.segmented.UikitSegmentedButton

/**
 * Told when a segmented button is checked or unchecked.
 */
interface ButtonCheckListener {
    fun onButtonCheckedChanged(button: UikitSegmentedButton, isChecked: Boolean)
}
