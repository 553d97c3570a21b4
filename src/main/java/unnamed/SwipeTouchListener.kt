/*
 * Turns a horizontal drag into one callback per gesture. The down position is recorded first, and
 * once the finger moves beyond the touch slop the matching callback fires. The swiping flag then
 * blocks any further callbacks until up or cancel. Every event is consumed.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

class SwipeTouchListener(
    private val onSwipePrev: () -> Unit,
    private val onSwipeNext: () -> Unit
) : View.OnTouchListener {

    private var downX = 0f

    private var swiping = false

    private var touchSlop = 0

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                swiping = false
                // Zero serves as the "not yet read" value, so the slop is read from
                // ViewConfiguration on the first touch and reused after that.
                if (touchSlop == 0) {
                    touchSlop = ViewConfiguration.get(v.context).scaledTouchSlop
                }
                true
            }

            MotionEvent.ACTION_MOVE -> {
                if (swiping)
                    return true
                // Example: with slop 8 and down at x 100, a move to x 110 differs by 10, and since
                // 100 < 110, onSwipePrev runs.
                if (abs(downX - event.x) > touchSlop) {
                    if (downX < event.x)
                        onSwipePrev()
                    else
                        onSwipeNext()
                    swiping = true
                    return true
                }
                true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                downX = 0.0f
                swiping = false
                true
            }

            else -> true
        }
    }

}
