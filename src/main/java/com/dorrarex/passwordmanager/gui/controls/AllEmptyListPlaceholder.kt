/*
 * A placeholder shown for an empty list, made of a clickable frame and a message text view
 * inflated from a fixed layout. The init block inflates the layout and binds both views, so the
 * click setter can rely on placeholderView already existing.
 */
package com.dorrarex.passwordmanager.gui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrarex.passwordmanager.R
import unnamed.ViewClickListener
import unnamed.PlaceholderClickListener
import unnamed.setClickListenerWrapped

class AllEmptyListPlaceholder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    companion object {
        const val defaultPadding = 0
    }

    val placeholderView: View
    val messageView: TextView
    fun setPlaceholderClickListener(listener: PlaceholderClickListener?) {
        val view = placeholderView
        // Passing null removes any click handler instead of wrapping one.
        if (listener == null) {
            view.setOnClickListener(null)
            return
        }
        view.setClickListenerWrapped(
            ViewClickListener(listener, 2)
        )
    }

    init {
        // Inflating with this as the root attaches the layout's children, so the lookups below
        // find them in this view.
        LayoutInflater.from(context).inflate(R.layout.control_all_empty_list_placeholder, this)
        placeholderView = findViewById(R.id.placeholderFrame)
        messageView = findViewById(R.id.messageTextView)
    }
}
