/*
 * Subclasses implement only afterTextChanged, because the other two TextWatcher callbacks are
 * final no-ops.
 */
package unnamed

import android.text.TextWatcher

@Suppress("EmptyFunctionBlock")
abstract class BaseTextWatcher : TextWatcher {
    final override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    final override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
}
