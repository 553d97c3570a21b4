/*
 * Builds a toolbar from view_toolbar, holding a title, a buy button over a background image, and
 * an icon view. The constructor looks up the four children, throwing NullPointerException if any
 * is missing, and keeps them in an ActivityTracker whose positional slots the setup methods cast
 * back. setupLicense and setupTitle configure the label and buy slots. setupRightButton and
 * setupSyncButton both write the same extra view, so whichever runs last sets its image and click
 * handler.
 */
package com.dorrarex.passwordmanager.gui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.dorrarex.passwordmanager.R
import unnamed.ActivityTracker
import unnamed.ErrorResult4
import unnamed.SyncDisabled
import unnamed.SyncInProgress
import unnamed.SyncStatus
import unnamed.SyncedChanges
import unnamed.ViewAccessibility

class KpmToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, 0) {
    private val binding: ActivityTracker

    init {
        LayoutInflater.from(context).inflate(R.layout.view_toolbar, this)
        val view = this
        val buyButton = ViewBindings.findChildViewById<TextView>(view, R.id.buy_button)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.buy_button)
            )
        val buyButtonBackground = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.buy_button_background)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.buy_button_background)
            )
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.main_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.main_title)
            )
        val syncIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.sync_icon)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.sync_icon)
            )
        val binding =
            ActivityTracker(
                view, buyButton, buyButtonBackground, title, syncIcon, 6
            )
        this.binding = binding
    }

    /**
     * With no title, quaternary shows the free label only for premium users, while secondary with
     * openBuy is shown only otherwise. With a title, quaternary shows that title, and secondary is
     * hidden with its listener cleared.
     */
    fun setupLicense(title: String?, isPremium: Boolean, openBuy: (View) -> Unit) = with(binding) {
        if (title.isNullOrEmpty()) {
            (quaternary as TextView).setupLabel()
            (quaternary as TextView).text = context.getString(R.string.free)
            quaternary.isVisible = isPremium

            secondary.isVisible = !isPremium
            ViewAccessibility.setClickListenerWrapped(secondary, openBuy)
        } else {
            (quaternary as TextView).setupLabel(isMain = true)
            (quaternary as TextView).text = title
            quaternary.isVisible = true

            secondary.isVisible = false
            secondary.setOnClickListener(null)
        }
        // tertiary mirrors secondary's visibility, using GONE rather than INVISIBLE so it takes no
        // layout space.
        tertiary.visibility = when (secondary.isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * imageResource defaults to 0. The click handler is attached even when visible is false.
     */
    fun setupRightButton(visible: Boolean, imageResource: Int = 0, onClick: (View) -> Unit = {}) {
        with(binding) {
            (extra as AppCompatImageView).setImageResource(imageResource)
            extra.isVisible = visible
            ViewAccessibility.setClickListenerWrapped(extra, onClick)
        }
    }

    fun setupSyncButton(syncStatus: SyncStatus, openSync: (View) -> Unit) {
        // SyncDisabled and SyncInProgress are matched by identity and the other two by type; any
        // other status throws.
        val icon = when (syncStatus) {
            SyncDisabled -> R.drawable.ic_sync_turned_off
            is SyncedChanges -> R.drawable.ic_sync_synced
            is ErrorResult4 -> R.drawable.ic_sync_error
            SyncInProgress -> R.drawable.s10_scc_sync_running
            else -> throw NoWhenBranchMatchedException()
        }
        (binding.extra as AppCompatImageView).setImageResource(icon)

        // Unlike setupRightButton, this leaves visibility untouched, so the view keeps whatever
        // earlier calls set.
        ViewAccessibility.setClickListenerWrapped(binding.extra, openSync)
    }

    /**
     * Unlike setupLicense, this does not clear secondary's listener or update tertiary's
     * visibility.
     */
    fun setupTitle(title: String) = with(binding) {
        quaternary.isVisible = true
        (quaternary as TextView).setupLabel(isMain = true)
        (quaternary as TextView).text = title

        secondary.isVisible = false
    }

    /**
     * Main labels use the medium font at kpm_accent3_18, others the semibold font at kpm_body1_16.
     * getDimension returns pixels, which is why COMPLEX_UNIT_PX is used.
     */
    private fun TextView.setupLabel(isMain: Boolean = false) {
        typeface = ResourcesCompat.getFont(
            context,
            if (isMain) {
                R.font.akrobat_medium
            } else {
                R.font.akrobat_semibold
            },
        )
        val textSize = if (isMain) R.dimen.kpm_accent3_18 else R.dimen.kpm_body1_16
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
    }
}
