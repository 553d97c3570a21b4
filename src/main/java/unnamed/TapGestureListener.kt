package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import com.google.android.material.textfield.TextInputEditText

class TapGestureListener(
    val target: Any?,
    val kind: Int
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Kind 0 expects a SearchScreenViews target and consumes taps on its subtitle field; any
        // other kind returns the default result.
        return if (kind != 0) {
            super.onSingleTapUp(e)
        } else {
            val binding = target as SearchScreenViews
            // The tap focuses the search field and opens the keyboard for it.
            (binding.subtitle as TextInputEditText).showKeyboard()
            true
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Kind 1 returns false so the fling stays unconsumed; other kinds use the default.
        return if (kind != 1) {
            super.onFling(e1, e2, velocityX, velocityY)
        } else {
            false
        }
    }

    override fun onLongPress(e: MotionEvent) {
        if (kind != 1) {
            super.onLongPress(e)
            return
        }

        // Kind 1 expects a TouchImageController target; with no long-click listener set, the press
        // does nothing.
        val controller = target as TouchImageController
        val listener = controller.onLongClickListener
        if (listener != null) {
            listener.onLongClick(controller.imageView)
        }
    }
}
