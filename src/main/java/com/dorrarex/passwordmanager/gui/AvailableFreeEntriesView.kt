/*
 * Shows a card with how many free entries are used out of an allowance, using a progress bar, a
 * caption and a clickable view. The constructor inflates the layout and looks up three children,
 * failing fast with NullPointerException if any is missing. It then keeps them in a
 * MultiRoleHolder whose positional slots the methods cast back to concrete types. updateProgress
 * recolours and fills the bar and rewrites the caption. setOnClickListener sends clicks to the
 * holder's fourth view instead of the card.
 */
package com.dorrarex.passwordmanager.gui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.dorrarex.passwordmanager.R
import unnamed.AppUtils
import unnamed.UiUtils
import unnamed.MultiRoleHolder
import unnamed.setClickListenerWrapped

class AvailableFreeEntriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: MultiRoleHolder

    init {
        LayoutInflater.from(context).inflate(R.layout.item_available_free_entries_layout, this)
        val view = this
        val button = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.available_free_entries_button)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.available_free_entries_button)
            )
        val progress = ViewBindings.findChildViewById<LinearProgressIndicator>(view, R.id.available_free_entries_progress)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.available_free_entries_progress)
            )
        val caption = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.available_free_entries_text)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.available_free_entries_text)
            )
        val binding =
            MultiRoleHolder(view, button, progress, caption, 9, false)
        this.binding = binding
        view.radius = resources.getDimension(R.dimen.kpm_corner_radius_large)
    }

    /**
     * The card itself never keeps the listener. Passing null clears it on the inner view.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        val binding = this.binding
        if (listener != null) {
            (binding.fourth as View).setClickListenerWrapped(listener)
        } else {
            (binding.fourth as View).setOnClickListener(null)
        }
    }

    fun updateProgress(progress: Int, max: Int) {
        val binding = this.binding
        // The colour switches to colorVertical once progress reaches max; for example, progress 10
        // with max 10 turns it on.
        with(binding.third as LinearProgressIndicator) {
            setIndicatorColor(
                UiUtils.getThemeColor(
                    context,
                    if (progress >= max) R.attr.colorVertical else R.attr.colorWidgetProgress,
                )
            )

            // setMin only exists from API 26, so older versions keep the default minimum.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                min = 0
            }
            this@with.max = max.coerceAtLeast(0)
            // A negative max is clamped to 0 and progress is held within [0, max], so progress 12
            // with max 10 shows 10. The caption also caps the count at max, but passes max
            // unclamped as the plural quantity.
            this@with.progress = progress.coerceIn(0, max.coerceAtLeast(0))
        }
        (binding.second as AppCompatTextView).text = resources.getQuantityString(
            R.plurals.available_free_entries_caption_plural,
            max,
            progress.coerceAtMost(max),
            max,
        )
    }
}
