/*
 * Watches the ShowAllActivity search field. After each edit it shows or hides the clear button and
 * pushes the current text into the view model's search subject.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.showall.ShowAllActivity

class ShowAllSearchWatcher(
    val activity: ShowAllActivity,
    val text: EditText
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        if (text.text != null) {
            // The icon hides while the field is empty but keeps its space.
            if (text.text!!.isEmpty()) {
                (activity.binding.content as LayoutViews).clearButton.visibility = View.INVISIBLE
            } else {
                (activity.binding.content as LayoutViews).clearButton.visibility = View.VISIBLE
            }
        }
        // This local shadows the EditText property. A null Editable skips the search update, just
        // as it skips the button toggle above.
        val text = text.text
        if (text != null) {
            activity.viewModel.searchSubject.onNext(text.toString())
        }
    }

    /**
     * Only afterTextChanged acts, so this callback and onTextChanged are no-ops.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
