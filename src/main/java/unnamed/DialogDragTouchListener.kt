/*
 * Lets the user drag the autofill popup dialog vertically, and treats a release without movement
 * as a tap that shows the popup again. On down it records the window's y and the finger's raw y.
 * On move it places the window at the finger's raw y plus that recorded gap and stores the result
 * in popup.popupY. Every touch refreshes popup.lastShowTime, and nothing happens while the dialog,
 * its window or its attributes are missing.
 */
package unnamed

import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.app.AlertDialog
import com.dorrarex.passwordmanager.bl.model.interfaces.ILogin
import kotlin.math.abs

class DialogDragTouchListener(
    val popup: LoginAutofillPopup,
    val text: CharSequence?,
    val label: String,
    val nodeInfo: AccessibilityNodeInfo,
    val items: List<*>,
) : View.OnTouchListener {
    var startRawY = 0f

    /**
     * Int.MIN_VALUE marks that no drag is in progress; ACTION_MOVE then takes the current position
     * as the start, which covers a move that arrives without a preceding down.
     */
    var startY = Int.MIN_VALUE

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val dialog: Dialog? = popup.popupRef?.get() as AlertDialog?
        val window: Window? = dialog?.window
        val attributes: WindowManager.LayoutParams? = window?.attributes
        if (attributes != null) {
            popup.lastShowTime = SystemClock.uptimeMillis()
            val screenHeight = popup.appContext.resources.displayMetrics.heightPixels
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = attributes.y
                    startRawY = event.rawY
                    // Only ACTION_DOWN returns true, which keeps the following move and up events
                    // coming to this listener.
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    if (startY == Int.MIN_VALUE) {
                        startY = attributes.y
                        startRawY = event.rawY
                    }
                    // Example: a window y of 300 and a down at raw y 800 give an offset of -500,
                    // so a finger at raw y 900 moves the window to 400.
                    val offset = startY - startRawY
                    val newY = (event.rawY + offset).toInt()
                    // With the layout fix the popup may not be dragged into the lower part of the screen.
                    if (!LoginAutofillPopup.needsLayoutFix || newY < screenHeight * 0.45f) {
                        popup.popupY = newY
                        attributes.y = newY
                        val popupWindow: Window? = (popup.popupRef?.get() as AlertDialog?)?.window
                        if (popupWindow != null) {
                            popupWindow.attributes = attributes
                            return false
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // A release without noticeable movement counts as a tap.
                    if (abs(attributes.y - startY) < 5 && !popup.itemSelected) {
                        popup.itemSelected = !popup.itemSelected
                        // The tap shows the popup again for the same field and logins.
                        @Suppress("UNCHECKED_CAST")
                        popup.handler.post { popup.showPopup(label, text, nodeInfo, items as List<ILogin>) }
                    }
                    startY = Int.MIN_VALUE
                    // With the layout fix, only a final y above the 45% line is kept; for example,
                    // on a 2000-pixel-high screen, y 800 is stored and y 1000 is not.
                    if (!LoginAutofillPopup.needsLayoutFix || attributes.y < screenHeight * 0.45f) {
                        popup.popupY = attributes.y
                        return false
                    }
                }
            }
        }
        return false
    }
}
