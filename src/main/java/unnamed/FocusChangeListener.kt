/*
 * Forwards a view's focus changes to an RxJava observer as booleans until it is disposed.
 * Disposing clears the view's focus listener.
 */
package unnamed

import android.view.View

class FocusChangeListener(
    val view: View,
    val observer: io.reactivex.Observer<in Boolean>
) : io.reactivex.android.MainThreadDisposable(), View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Focus changes are forwarded only while not disposed.
        if (!isDisposed) {
            observer.onNext(hasFocus)
        }
    }

    override fun onDispose() {
        view.onFocusChangeListener = null
    }
}
