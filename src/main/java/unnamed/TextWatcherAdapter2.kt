/*
 * One text watcher serves three roles chosen by kind. Kinds 0 and 1 clear the error on a
 * LoginEditControl's login or password layout as soon as the text changes. Any other kind
 * re-applies search highlighting to the edited text using the adapter's colour and current query.
 */
package unnamed

import android.text.Editable

import com.google.android.material.textfield.TextInputLayout
import com.dorrarex.passwordmanager.gui.controls.LoginEditControl
import com.dorrarex.passwordmanager.mainscreen.list.SearchHighlightAdapter

class TextWatcherAdapter2(val target: Any, val kind: Int) : BaseTextWatcher() {
  override fun afterTextChanged(s: Editable?) {
    when (kind) {
      0 -> {
        val layout: TextInputLayout = (target as LoginEditControl).loginLayout
        // The error is cleared only while one is enabled, so typing when no error is shown makes
        // no layout call.
        if (layout.isErrorEnabled) {
          LoginEditControl.setLayoutError(layout, null)
        }
      }
      1 -> {
        val layout: TextInputLayout = (target as LoginEditControl).passwordLayout
        if (layout.isErrorEnabled) {
          LoginEditControl.setLayoutError(layout, null)
        }
      }
      else -> {
        // The Editable is asserted non-null here, and target must be a SearchHighlightAdapter, or
        // an exception is thrown.
        val text = s!!
        val controller = target as SearchHighlightAdapter
        val mode = controller.noteHighlightColor
        val query = controller.searchQueryProcessor.value
        controller.applyBackgroundHighlight(text, mode, query ?: "")
      }
    }
  }
}
