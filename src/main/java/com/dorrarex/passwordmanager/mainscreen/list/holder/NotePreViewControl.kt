/*
 * Compound view that shows a note preview. The note_item layout is inflated into it and bound
 * once. setData stores the item and listener, then shows either a non-selectable placeholder with
 * the button hidden or the selectable note text with the button shown.
 */
package com.dorrarex.passwordmanager.mainscreen.list.holder

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorrarex.passwordmanager.R
import unnamed.ActionRunnable2
import unnamed.DispatchingFunction
import unnamed.NoteItemBinding
import unnamed.TextContentItem

class NotePreViewControl
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    var memo: TextContentItem? = null
    var listener: ((TextContentItem) -> Unit)? = null
    val binding: NoteItemBinding

    init {
        // attachToRoot is true, so the layout's children are added to this LinearLayout directly
        // and bind(this) can find them.
        LayoutInflater.from(context).inflate(R.layout.note_item, this, true)
        binding = NoteItemBinding.bind(this)

        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        setBackgroundResource(R.drawable.linearlayout_small_radius)
    }

    fun setData(memo: TextContentItem, listener: ((TextContentItem) -> Unit)?) {
        this.memo = memo
        this.listener = listener

        val noteString = memo?.content

        with(binding) {
            // Null, empty or whitespace-only content all count as no note.
            if (noteString.isNullOrBlank()) {
                with(textView) {
                    gravity = Gravity.CENTER
                    text = resources.getString(R.string.no_notes)
                    setTextIsSelectable(false)
                }
                button.visibility = View.GONE
            } else {
                with(textView) {
                    gravity = Gravity.START
                    text = noteString
                    setTextIsSelectable(true)
                    setCopyMonitorTextViewListener(DispatchingFunction(3))
                    // post queues the runnable on this view's message queue, so it runs after
                    // setData returns rather than immediately.
                    post(ActionRunnable2(0, this, this@NotePreViewControl))
                }

                button.visibility = View.VISIBLE
            }
        }
    }
}
