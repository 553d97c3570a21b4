package unnamed

import android.view.MotionEvent
import android.view.View
import com.dorrarex.passwordmanager.mainscreen.SearchFragment

/**
 * Touch listeners chosen by kind. Kind 8 is the search screen's empty result list, which hands its
 * touches to the fragment's tap detector (a tap on the search field there is the field's own tap).
 * No body is known for the other kinds (kind 6, LoginEditControl's title): their touches are not
 * consumed.
 */
class DispatchingTouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = when (kind) {
        8 -> (target as SearchFragment).gestureDetector?.onTouchEvent(event) ?: false
        else -> false
    }
}
