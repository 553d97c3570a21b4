package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Lets a one-line field of an edit form (the bank card's PIN and bank name) scroll its own text:
 * while a finger is on the field whose text runs past its width, the scrolling parent form is
 * kept from taking the gesture; lifting the finger hands it back. The field itself still gets
 * every event.
 */
class EditTouchListener(private val textView: TextView) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val parent = textView.parent ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                parent.requestDisallowInterceptTouchEvent(textView.canScrollHorizontally(1) || textView.canScrollHorizontally(-1))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
