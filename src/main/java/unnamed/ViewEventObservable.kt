/*
 * Turns a view into an Rx Observable: kind 0 attaches a text-change listener to a TextView, and
 * any other kind attaches a focus-change listener. Each subscriber then gets the view's current
 * text or focus state at once.
 */
package unnamed

import android.view.View
import android.widget.TextView

class ViewEventObservable(
        @JvmField val view: View, @JvmField val kind: Int) : io.reactivex.Observable<Any>() {
    override fun subscribeActual(observer: io.reactivex.Observer<in Any>) {
        when (kind) {
            0 -> {
                val textView = view as TextView
                val listener = TextChangeObserver(textView, observer)
                // onSubscribe comes before the listener is attached, so the observer holds its
                // disposable before any event can arrive.
                observer.onSubscribe(listener)
                textView.addTextChangedListener(listener)
            }
            else -> {
                val listener = FocusChangeListener(view, observer)
                observer.onSubscribe(listener)
                // setOnFocusChangeListener replaces whatever focus listener the view already had.
                view.setOnFocusChangeListener(listener)
            }
        }
        // The current value goes out only after the listener is attached, so a new subscriber
        // starts from the present text or focus.
        val v: Any = when (kind) {
            0 -> (view as TextView).text
            else -> view.hasFocus()
        }
        observer.onNext(v)
    }
}
