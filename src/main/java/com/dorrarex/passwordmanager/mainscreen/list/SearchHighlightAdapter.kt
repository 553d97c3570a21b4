/*
 * Keeps search matches highlighted in list items as the query changes. Binding applies the latest
 * query from searchQueryProcessor, and each attached holder also subscribes to later queries until
 * it detaches. Titles get bold matches in a highlight foreground color over a base color.
 * Non-excluded text views in the details container get bold matches on a highlight background.
 * Highlighting needs a laid-out item view and is otherwise deferred to a layout listener.
 */
package com.dorrarex.passwordmanager.mainscreen.list

import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.descendants
import androidx.lifecycle.LifecycleOwner
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.shared.utils.splitIntoTokens
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import unnamed.DetailsViews
import unnamed.BaseItemViewHolder
import unnamed.ChildViewChangeListener
import unnamed.DispatchFunction2
import unnamed.ItemAdapter
import unnamed.ItemDiffCallback2
import unnamed.isPasswordField
import unnamed.LockObject
import unnamed.TextWatcherAdapter2

class SearchHighlightAdapter(
    viewLifecycleOwner: LifecycleOwner,
    viewHolderFactory: LockObject,
    val titleHighlightColor: Int,
    val titleTextColor: Int,
    val noteHighlightColor: Int
) : ItemAdapter(
    viewLifecycleOwner,
    viewHolderFactory,
    ItemDiffCallback2.INSTANCE
) {

    /**
     * View ids that isExcludedView rejects, so these text views never receive highlighting or
     * highlightWatcher.
     */
    private val ignoredViewIds = setOf(
        R.id.age,
        R.id.tv_domain,
        R.id.tv_email,
        R.id.greenBackground,
        R.id.times_used,
        R.id.used,
        R.id.was_used
    )

    /**
     * Holds the current search query. onBindViewHolder reads its latest value and treats no value
     * as an empty query, which clears highlights.
     */
    val searchQueryProcessor = BehaviorProcessor.create<String>()
    /**
     * One subscription per attached holder, added in onViewAttachedToWindow and removed and
     * disposed in onViewDetachedFromWindow.
     */
    private val disposables = LinkedHashMap<BaseItemViewHolder, Disposable>()

    internal val highlightWatcher = TextWatcherAdapter2(this, 2)
    /**
     * Set on each details container in onCreateViewHolder, so text views added later get
     * highlightWatcher unless excluded, and lose it when removed.
     */
    private val hierarchyChangeListener = ChildViewChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View, child: View) {
            val adapter = this@SearchHighlightAdapter
            if (!adapter.isExcludedView(child) && child is TextView) {
                child.addTextChangedListener(adapter.highlightWatcher)
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            val adapter = this@SearchHighlightAdapter
            if (child is TextView) {
                child.removeTextChangedListener(adapter.highlightWatcher)
            }
        }
    }, 0)

    internal fun applyBackgroundHighlight(editable: Editable, color: Int, phrase: String) {
        // Every span is stripped first, including earlier highlights, so repeated calls do not
        // stack. An empty phrase therefore just clears highlighting.
        if (editable.isEmpty()) return
        val spans = editable.getSpans(0, editable.length, Any::class.java)
        for (span in spans) {
            editable.removeSpan(span)
        }
        if (phrase.isEmpty()) return

        for (token in splitIntoTokens(editable, phrase)) {
            val start = token.range.first
            // Token ranges are inclusive while span ends are exclusive: a range of 2..4 becomes
            // spans from 2 to 5, covering three characters.
            val end = token.range.last + 1
            editable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            editable.setSpan(BackgroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    internal fun applyForegroundHighlight(
        builder: SpannableStringBuilder,
        query: String,
        color: Int,
        initialColor: Int
    ) {
        if (builder.isEmpty()) return
        val spans = builder.getSpans(0, builder.length, Any::class.java)
        for (span in spans) {
            builder.removeSpan(span)
        }
        if (query.isEmpty()) return

        val tokens = splitIntoTokens(builder, query)
        // Returning here leaves the text with no spans at all when nothing matches, so the base
        // color below is set only when there is a match.
        if (tokens.isEmpty()) return

        // The whole text gets initialColor first. Each match then gets a bold span and a later
        // foreground span in the highlight color.
        builder.setSpan(ForegroundColorSpan(initialColor), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        for (token in tokens) {
            val start = token.range.first
            val end = token.range.last + 1
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * True for listed ids, buttons, non-TextView views and password fields, so any view that
     * passes is a TextView; the cast in updateHighlight relies on this.
     */
    internal fun isExcludedView(view: View): Boolean =
        view.id in ignoredViewIds ||
                view is Button ||
                view !is TextView ||
                view.isPasswordField()

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A holder with no query yet is bound with an empty string, which removes spans rather
        // than leaving highlights from an earlier bind.
        updateHighlight(holder, searchQueryProcessor.value ?: "")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.binding3.detailsContainer?.setOnHierarchyChangeListener(hierarchyChangeListener)
        return holder
    }

    override fun onViewAttachedToWindow(holder: BaseItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        // BehaviorProcessor replays its current value to a new subscriber. onBindViewHolder has
        // already applied that value, so it is skipped and only later queries trigger
        // updateHighlight.
        val queries = if (searchQueryProcessor.hasValue()) searchQueryProcessor.skip(1) else searchQueryProcessor
        disposables[holder] = queries.subscribe { search ->
            updateHighlight(holder, search ?: "")
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        disposables.remove(holder)?.dispose()
    }

    private fun updateHighlight(holder: BaseItemViewHolder, query: String) {
        val views = holder.itemView
        val binding: DetailsViews = holder.binding3
        // Text is rewritten only when the item view is laid out and has no pending layout request.
        if (views.isLaidOut && !views.isLayoutRequested) {
            val titleViews = sequenceOf(binding.title, holder.subtitleView())
                .filter { DispatchFunction2.variant22(it) as Boolean }
                .filterNot { DispatchFunction2.variant21(it) as Boolean }

            for (textView in titleViews) {
                // The current text is copied into a builder so its spans can be replaced, then
                // stored back as an immutable SpannedString.
                val spannableStringBuilder = SpannableStringBuilder().apply {
                    append(textView.text)
                }
                applyForegroundHighlight(
                    builder = spannableStringBuilder,
                    query = query,
                    color = titleHighlightColor,
                    initialColor = titleTextColor
                )
                textView.text = SpannedString(spannableStringBuilder)
            }

            // Only non-excluded descendants that also pass the DispatchFunction2 check are
            // highlighted, so each one is a TextView.
            binding.detailsContainer
                ?.descendants
                ?.filterNot { isExcludedView(it) }
                ?.filter { DispatchFunction2.variant23(it) as Boolean }
                ?.forEach { view ->
                    val textView = view as TextView
                    // highlightWatcher is detached while the text is replaced, so it does not see
                    // this programmatic change, and it is attached again afterwards.
                    textView.removeTextChangedListener(highlightWatcher)
                    val spannableStringBuilder = SpannableStringBuilder().apply {
                        append(textView.text)
                    }
                    applyBackgroundHighlight(
                        editable = spannableStringBuilder,
                        color = noteHighlightColor,
                        phrase = query
                    )
                    textView.text = SpannedString(spannableStringBuilder)
                    textView.addTextChangedListener(highlightWatcher)
                }
        } else {
            // Retry once the item view has been laid out
            views.addOnLayoutChangeListener(HighlightLayoutListener(holder, this, query))
        }
    }
}
