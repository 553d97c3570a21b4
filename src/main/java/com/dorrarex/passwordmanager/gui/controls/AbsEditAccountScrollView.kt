/*
 * A ScrollView that waits 500 ms after the password input view gains focus, then hands the scroll
 * view and the focused view to a delayed runnable.
 */
package com.dorrarex.passwordmanager.gui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.dorrarex.passwordmanager.R
import unnamed.DelegatingRunnable

class AbsEditAccountScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {
    companion object {
        const val defaultOffset = 0
    }

    override fun requestChildFocus(child: View?, focused: View?) {
        super.requestChildFocus(child, focused)
        // Only focus on passwordInputView1 schedules work; other views get the plain ScrollView
        // focus handling.
        if (focused == null || focused.id != R.id.passwordInputView1) {
            return
        }
        val delay = 500L
        postDelayed(DelegatingRunnable(0, this, focused), delay)
    }
}
