/*
 * Once added as the view's TextWatcher, sends every text change to an RxJava observer as the whole
 * current text, and removes itself from the view when disposed.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import java.util.concurrent.atomic.AtomicBoolean

internal class TextChangeObserver(
    private val view: TextView,
    private val observer: io.reactivex.Observer<in CharSequence>
) : io.reactivex.android.MainThreadDisposable(), TextWatcher {

    override fun onDispose() {
        view.removeTextChangedListener(this)
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Emits only while not disposed, and sends the full current text rather
        // than the changed range.
        if (!isDisposed) {
            observer.onNext(charSequence)
        }
    }

    override fun afterTextChanged(editable: Editable) {
    }
}
