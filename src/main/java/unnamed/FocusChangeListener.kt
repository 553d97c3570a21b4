package unnamed

import android.view.View

class FocusChangeListener(
    val view: View,
    val observer: ObserverSink<Boolean>
) : DisposableBase(2), View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Focus changes are forwarded only while state is false.
        if (!state.get()) {
            observer.onNext(hasFocus)
        }
    }

    override fun runDispose() {
        // Clears whatever focus listener the view has so it stops referencing this one.
        view.onFocusChangeListener = null
    }
}
