/*
 * Turns a long press on the view into a drag start and leaves ordinary taps to the view itself. At
 * construction it registers itself as the view's touch listener and feeds touches to a
 * GestureDetectorCompat. On down and single tap-up it re-dispatches the event to the view with
 * touchEnabled cleared, so the nested onTouch call returns false. The view's own handling then
 * runs instead of the detector being re-entered.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

class DragStartGestureListener(
    val view: View,
    val onStartDrag: SwitchedFunction02
) : GestureDetector.SimpleOnGestureListener(), View.OnTouchListener {
    val gestureDetector = GestureDetectorCompat(view.context, this)
    var touchEnabled = true

    init {
        view.setOnTouchListener(this)
    }

    override fun onDown(event: MotionEvent): Boolean {
        touchEnabled = false
        view.dispatchTouchEvent(event)
        touchEnabled = true
        return true
    }

    override fun onLongPress(event: MotionEvent) {
        onStartDrag()
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        touchEnabled = false
        view.dispatchTouchEvent(event)
        touchEnabled = true
        return true
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return touchEnabled && gestureDetector.onTouchEvent(event)
    }
}
