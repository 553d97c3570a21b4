package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment

/**
 * Put on the entry dialog's remembered field while its focus is restored (DispatchRunnable5 26):
 * when the field gains focus the keyboard is shown for it and the field's own listener, which got
 * every change meanwhile, is put back.
 */
class FocusListener(
    private val fragment: EditEntryDialogFragment,
    private val text: EditText,
    private val previous: View.OnFocusChangeListener?,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        previous?.onFocusChange(view, hasFocus)
        if (hasFocus) {
            text.onFocusChangeListener = previous
            fragment.requireActivity().getSystemService(InputMethodManager::class.java).showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
