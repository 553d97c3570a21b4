/*
 * Routes one touch listener to one of several behaviours chosen by kind. Kinds 0 and 1 drive
 * rating bars on press and release, 2 and 3 dismiss toasts, and 4 removes a list row through its
 * drawable. Any other kind passes the touch of a checked view to a gesture detector. The target is
 * cast to the type that its kind needs, so a mismatch throws ClassCastException.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText

import androidx.core.view.MotionEventCompat

import com.dorrarex.passwordmanager.gui.controls.ReplenishableListControl
import com.dorrarex.passwordmanager.gui.rateus.widget.KlRatingBar
import com.dorrarex.uikit2.components.rateus.KLRatingBar

class RatingTouchListener(
    val target: Any,
    val kind: Int
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Masked action 0 is ACTION_DOWN: stars are highlighted and the rating is set to the index
        // of the star whose view was touched. Action 1, ACTION_UP, clears the highlight. Other
        // actions return false and are not consumed.
        if (kind == 0) {
            val klRatingBar = target as KLRatingBar
            when (event.actionMasked) {
                0 -> {
                    klRatingBar.setStarsSelected(true)
                    for (i in 0 until klRatingBar.stars.size) {
                        if (klRatingBar.stars[i].view === v) {
                            klRatingBar.updateRating(i)
                            break
                        }
                    }
                    return true
                }

                1 -> {
                    klRatingBar.setStarsSelected(false)
                    return true
                }

                else -> return false
            }
        }
        // Same flow as kind 0 for the other rating bar type, reading the action through
        // MotionEventCompat and toggling stars through the static selectStars.
        if (kind == 1) {
            val klRatingBar = target as KlRatingBar
            when (MotionEventCompat.getActionMasked(event)) {
                0 -> {
                    KlRatingBar.selectStars(klRatingBar, true)
                    for (i in 0 until klRatingBar.stars.size) {
                        if (klRatingBar.stars[i].view === v) {
                            klRatingBar.updateRating(i)
                            break
                        }
                    }
                    return true
                }

                1 -> {
                    KlRatingBar.selectStars(klRatingBar, false)
                    return true
                }

                else -> return false
            }
        }
        if (kind == 2) {
            // A touch on a showing custom toast window posts its dismissal.
            val poster = target as ToastWindow
            if (poster.showing) {
                poster.view?.post(poster.dismissRunnable)
            }
            // Returns false even after posting the dismissal, so the view's own touch handling
            // still runs.
            return false
        }
        if (kind == 3) {
            // A touch on a touch-enabled toast cancels it.
            val action = target as ToastWrapper
            if (action.touchEnabled) {
                action.cancel()
            }
            return false
        }
        // Only a tap on an EditText's drawable counts. The first row whose field is v is removed,
        // the count drops and updateItems runs. With maxItems 5, going from 5 items to 4 shows the
        // add button again. If no row matches, the method returns false.
        if (kind == 4) {
            val control = target as ReplenishableListControl
            if (v is EditText && MiscUtils.isDrawableClick(event, v)) {
                for (i in 0 until control.childCount) {
                    var childAt: View? = control.getChildAt(i)
                    if (childAt is ViewGroup) {
                        // rows are containers; compare against the field inside them
                        childAt = childAt.findViewById(2131362411)
                    }
                    if (childAt === v) {
                        control.itemCount--
                        control.removeView(ReplenishableListControl.findInputLayout(v))
                        control.updateItems()
                        if (control.itemCount < control.maxItems) {
                            control.addButton.visibility = View.VISIBLE
                        }
                        return true
                    }
                }
            }
            return false
        }
        // Any other kind needs v to be Checkable. A checked view hands the event to the gesture
        // detector and returns its result; an unchecked view does not consume the touch.
        return if ((v as Checkable).isChecked) {
            (target as GestureDetector).onTouchEvent(event)
        } else {
            false
        }
    }
}
