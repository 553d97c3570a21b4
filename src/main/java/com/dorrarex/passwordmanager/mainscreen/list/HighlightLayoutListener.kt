/*
 * Applies search highlighting to a list row once it has been laid out. On the first layout change
 * it unregisters itself and gives the filtered title and subtitle views a foreground highlight of
 * the query. It then gives a background highlight to the text views under the details container
 * that ShouldSkipViewFilter does not exclude. Each text is copied into a SpannableStringBuilder,
 * highlighted, and set back as a SpannedString.
 */
package com.dorrarex.passwordmanager.mainscreen.list

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import android.widget.TextView
import androidx.core.view.descendants
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame
import unnamed.BaseItemViewHolder
import unnamed.DispatchFunction2

internal class HighlightLayoutListener(
    private val holder: BaseItemViewHolder,
    private val highlighter: SearchHighlightAdapter,
    private val query: String
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The watcher is read once so the same instance is removed and re-added on every detail
        // view.
        val watcher = highlighter.highlightWatcher

        // Remove this layout change listener: we only need one call
        v.removeOnLayoutChangeListener(this)

        val textViews = arrayOf(holder.binding3.title, holder.subtitleView())
            .asSequence()
            .filter { DispatchFunction2.variant22(it) as Boolean }
            .filterNot { DispatchFunction2.variant21(it) as Boolean }

        for (textView in textViews) {
            // The builder takes a copy of the current text, including any spans, so the
            // highlighter can edit it.
            val spannable = SpannableStringBuilder().apply { append(textView.text) }

            highlighter.apply {
                applyForegroundHighlight(
                    builder = spannable,
                    query = query,
                    color = titleHighlightColor,
                    initialColor = titleTextColor
                )
            }

            textView.text = SpannedString(spannable)
        }

        highlighter.run {
            val detailsFrame: DetailsContainerFrame? = holder.binding3.detailsContainer
            // Without a details container, only the title and subtitle are highlighted.
            detailsFrame
                ?.descendants
                ?.filterNot(ShouldSkipViewFilter(highlighter))
                ?.filter { DispatchFunction2.variant23(it) as Boolean }
                ?.forEach { view ->
                    val textView = view as TextView
                    // The watcher is detached while the highlighted text is set, so this
                    // replacement does not trigger it, and it is reattached afterwards.
                    textView.removeTextChangedListener(watcher)
                    val spannable = SpannableStringBuilder().apply { append(textView.text) }

                    applyBackgroundHighlight(
                        editable = spannable,
                        color = highlighter.noteHighlightColor,
                        phrase = query
                    )

                    textView.text = SpannedString(spannable)
                    textView.addTextChangedListener(watcher)
                }
        }
    }
}
