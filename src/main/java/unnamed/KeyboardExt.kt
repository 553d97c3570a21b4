package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dorrarex.passwordmanager.ui.util.KeyboardEvent
import io.reactivex.Observable

/**
 * The soft keyboard of this activity's window opening and closing: the current state first, then
 * each change, until disposed.
 */
fun AppCompatActivity.keyboardEvents(): Observable<KeyboardEvent> = window.keyboardEvents()

/**
 * The soft keyboard of this dialog's window (the edit dialog reads it as the activity screens do).
 */
fun Dialog.keyboardEvents(): Observable<KeyboardEvent> = window!!.keyboardEvents()

private fun Window.keyboardEvents(): Observable<KeyboardEvent> = Observable.create { emitter ->
    val root = decorView
    fun state() = if (ViewCompat.getRootWindowInsets(root)?.isVisible(WindowInsetsCompat.Type.ime()) == true) {
        KeyboardEvent.OPENED
    } else {
        KeyboardEvent.CLOSED
    }
    var last = state()
    emitter.onNext(last)
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val now = state()
        if (now != last) {
            last = now
            emitter.onNext(now)
        }
    }
    root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    emitter.setCancellable { root.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
}

/**
 * True when the view is shown, enabled and edits text, so a keyboard can be opened for it.
 */
fun View.canShowIme(): Boolean = isAttachedToWindow && isShown && isEnabled && onCheckIsTextEditor()

/**
 * Focuses the view and opens the soft keyboard for it.
 */
fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
