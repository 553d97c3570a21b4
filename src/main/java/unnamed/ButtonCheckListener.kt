package unnamed

import com.dorrarex.uikit2.widget.segmented.UikitSegmentedButton

/**
 * Told when a segmented button's checked state changes.
 */
interface ButtonCheckListener {
    fun onButtonCheckedChanged(button: UikitSegmentedButton, isChecked: Boolean)
}
