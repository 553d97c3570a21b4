/*
 * Holds back clicks on buttons inside a bottom sheet until the finger is lifted, and lets the
 * sheet be dragged only by downward moves. onLayoutChild walks the sheet's view tree into
 * buttonRefs, and findTouchedButton hit-tests those buttons against each touch. onTouchEvent and
 * onInterceptTouchEvent share pendingClick. A down over a button sets it and skips the base drag
 * handling. The next up clicks whichever button is under the finger at release, if any, and
 * consumes the event.
 */
package com.dorrarex.uikit2.components.whatsnew

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import java.util.HashSet

/**
 * Bottom sheet behavior that delays a button's onClick callback until the user lifts the finger.
 *
 * @param V the [android.view.View] type parameter.
 */
internal class WhatsNewBottomSheetBehavior<V : View>(context: Context, attributeSet: AttributeSet) : BottomSheetBehavior<V>(context, attributeSet) {
    /**
     * Set on ACTION_DOWN over a visible collected button and cleared on ACTION_CANCEL or the next
     * ACTION_UP, which clicks whatever button lies under the finger at release.
     */
    private var pendingClick: Boolean = false
    /**
     * Y of the last down or move seen by onInterceptTouchEvent, used to tell the direction of each
     * move. It is reset to 0 on up or cancel.
     */
    private var lastTouchY: Float = 0f
    /**
     * Weak references, so the behavior does not keep the buttons alive. Only collectButtons adds
     * entries and nothing here removes them.
     */
    var buttonRefs = HashSet<WeakReference<Button>>()

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {

        // This check runs before the when, so the release goes to the button and not the base
        // behavior. callOnClick invokes only the attached listener.
        if (pendingClick && event.action == MotionEvent.ACTION_UP) {
            val button = findTouchedButton(parent, event)
            button?.callOnClick()
            pendingClick = false
            return true
        }

        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (findTouchedButton(parent, event) == null) {
                    super.onTouchEvent(parent, child, event)
                } else {
                    // The base behavior never sees this down, so it cannot start a drag from a
                    // press on a button.
                    pendingClick = true
                    false
                }
            }
            else -> super.onTouchEvent(parent, child, event)
        }
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {

        if (pendingClick && event.action == MotionEvent.ACTION_UP) {
            val button = findTouchedButton(parent, event)
            button?.callOnClick()
            pendingClick = false
            return true
        }

        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (findTouchedButton(parent, event) == null) {
                    lastTouchY = event.y
                    super.onInterceptTouchEvent(parent, child, event)
                } else {
                    pendingClick = true
                    false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val y = event.y
                // Y grows downward. Going from 500 to 480 gives dy 20, an upward move that is not
                // intercepted; going from 500 to 520 gives dy -20, which lets the base behavior
                // intercept and drag.
                val dy = lastTouchY - y
                lastTouchY = y
                if (dy >= 0)
                    false
                else
                    super.onInterceptTouchEvent(parent, child, event)
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                lastTouchY = 0f
                pendingClick = false
                super.onInterceptTouchEvent(parent, child, event)
            }
            else -> super.onInterceptTouchEvent(parent, child, event)
        }
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // Runs on every layout, before the base layout, so buttons added since the last pass
        // become hit-testable.
        collectButtons(child)
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    private fun findTouchedButton(parent: CoordinatorLayout, event: MotionEvent): View? {
        for (buttonRef in buttonRefs) {
            val button = buttonRef.get() ?: continue
            // isPointInChildBounds maps the button's rect into parent coordinates, so nested
            // buttons test correctly. Iteration order is that of the HashSet, and the first
            // visible match wins.
            if (button.visibility == View.VISIBLE
                && parent.isPointInChildBounds(button, event.x.toInt(), event.y.toInt())
            ) {
                return button
            }
        }

        return null
    }

    private fun collectButtons(view: View?) {
        if (view == null)
            return

        if (view is Button) {
            buttonRefs.add(WeakReference(view))
            return
        }

        if (view is ViewGroup) {
            // The range includes childCount. getChildAt returns null at that index, so the break
            // ends the walk.
            for (index in 0 .. view.childCount) {
                val child = view.getChildAt(index) ?: break
                collectButtons(child)
            }
        }
    }
}
