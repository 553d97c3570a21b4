/*
 * A focus listener runs one of two behaviours, chosen by actionIndex. Index 0 checks a form's
 * second input when it loses focus and puts a required-field error on it if it is blank. Any other
 * index expands the show-all screen's bottom sheet when the given EditText has focus. target and
 * owner supply the views, so the view passed to onFocusChange is never read.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.showall.ShowAllActivity
import com.dorrarex.passwordmanager.gui.controls.GenericFileEditControl

class FocusChangeHandler(
        val actionIndex: Int,
        val target: Any?,
        val owner: Any?,
    ) : View.OnFocusChangeListener {
    override fun onFocusChange(p1: View?, p2: Boolean) {
        when (actionIndex) {
            0 -> {
                val editText = (target as ScrollFormBinding).secondInput
                val fragment = (owner as GenericFileEditControl)

                // p2 is the new focus state, so the check runs only when focus leaves; empty or
                // whitespace-only text such as "  " gets the error.
                if (!p2) {
                    try {
                        val inputValue = editText.text
                        if (inputValue == null || inputValue.isBlank()) {
                            editText.error = fragment.resources.getString(R.string.password_field_required)
                        }
                    } catch (e: Throwable) {
                        // Validation failures are ignored
                    }
                }
            }
            else -> {
                val view = target as EditText
                val showAllActivity = owner as ShowAllActivity

                // Reads the EditText's own focus rather than p2, and waits for the activity's
                // isInitialized flag before touching bottomSheetBehavior.
                if (view.isFocused && showAllActivity.isInitialized) {
                    val bottomSheetBehavior = showAllActivity.bottomSheetBehavior
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
    }
}
