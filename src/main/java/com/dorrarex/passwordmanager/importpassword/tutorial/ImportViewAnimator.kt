/*
 * A ViewAnimator that keeps every touch for itself, intercepting all events from its children and,
 * once a GestureDetector is set, passing each event to it.
 */
package com.dorrarex.passwordmanager.importpassword.tutorial

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ViewAnimator

class ImportViewAnimator : ViewAnimator {
    private var gestureDetector: GestureDetector? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Without a detector, normal dispatch runs, and the intercept below sends events to this
     * view's own touch listener.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector?.let {
            return it.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?) = true

    fun setGestureListener(gestureDetector: GestureDetector) {
        this.gestureDetector = gestureDetector
    }
}
