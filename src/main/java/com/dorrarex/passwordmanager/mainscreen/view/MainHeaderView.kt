/*
 * Builds a header bar that inflates its own layout, checks that the child views it needs are
 * present, and keeps them in a binding that the setup methods configure. Callers drive it only
 * through those methods. The section selector card shows the current section title and count. The
 * folder header takes the selector card's place with a short slide-and-fade transition. The
 * category filter card toggles its visibility and click handler. Each click handler is replaced or
 * cleared on every call, so the lambda from the latest call is the one that runs.
 */
package com.dorrarex.passwordmanager.mainscreen.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.transition.MaterialFadeThrough
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.gui.KpmToolbarView
import com.dorrarex.passwordmanager.mainscreen.model.ItemSectionCount
import unnamed.MainFragmentHeaderBinding
import unnamed.SyncStatus
import unnamed.DurationUtils
import unnamed.setClickListenerWrapped

class MainHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, 0) {

    /**
     * Assigned once in init after the required children are found; every setup method reaches its
     * views through this binding.
     */
    private val binding: MainFragmentHeaderBinding

    init {
        // Passing this view as the root attaches the inflated children directly to it, so the
        // lookups below search this view's own children.
        LayoutInflater.from(context).inflate(2131558716, this)

        // every required child has to be present in the inflated layout
        fun <T : View> requireChild(@IdRes id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + id.resourceName)

        // A missing child stops construction with a NullPointerException naming the resource, so a
        // layout that lacks one of these views fails when it is inflated rather than at first use.
        val folderReturnButton = requireChild<AppCompatImageView>(2131361971)
        val categoryIndicator = requireChild<AppCompatImageView>(2131362148)
        val filterCategoryCard = requireChild<MaterialCardView>(2131362536)
        val groupHeader = requireChild<LinearLayout>(2131362605)
        val headerGroupName = requireChild<AppCompatTextView>(2131362607)
        val toolbar = requireChild<KpmToolbarView>(2131362783)
        // The two guideline lookups do not throw when absent, and their results are not kept in
        // the binding.
        ViewBindings.findChildViewById<Guideline>(this, 2131362867)
        ViewBindings.findChildViewById<Guideline>(this, 2131363294)
        requireChild<AppCompatImageView>(2131363394)
        val selectTypeCard = requireChild<MaterialCardView>(2131363395)
        val sectionName = requireChild<AppCompatTextView>(2131363396)
        binding = MainFragmentHeaderBinding(
            this,
            folderReturnButton,
            categoryIndicator,
            filterCategoryCard,
            groupHeader,
            headerGroupName,
            toolbar,
            selectTypeCard,
            sectionName,
        )
    }

    /**
     * Read from the elevation at construction time, so it holds the value from XML or style, not
     * later changes.
     */
    private var elevated: Boolean = elevation > 0f

    /**
     * Read once, in pixels, from the dimension resource when the view is built.
     */
    private val cornerRadius = resources.getDimension(R.dimen.card_radius)

    fun setupCategoryFilter(
        isVisible: Boolean,
        showIndicator: Boolean,
        function: (View) -> Unit,
    ) {
        // Card and indicator visibility are set independently, so the indicator flag is applied
        // even when the card itself is hidden.
        binding.filterCategoryCard.isVisible = isVisible
        binding.categoryIndicator.isVisible = showIndicator

        if (isVisible) {
            binding.filterCategoryCard.setClickListenerWrapped { function(it) }
        } else {
            // A hidden card has its listener cleared so a function from an earlier call can no
            // longer be invoked.
            binding.filterCategoryCard.setOnClickListener(null)
        }
    }

    fun setupFolder(
        visible: Boolean,
        title: String? = null,
        backAction: ((View) -> Unit)? = null,
    ) {
        val currentVisible = binding.groupHeader.isVisible
        // The transition runs only when visibility actually changes, so repeated calls with the
        // same flag just update the title and back action without animating.
        if (currentVisible != visible) {
            val transition = TransitionSet().apply {
                val logicalOrientation = DurationUtils.getScreenConfig(context)

                val slide = Slide(
                    if (logicalOrientation.isTablet && logicalOrientation.isLandscape) {
                        Gravity.BOTTOM
                    } else {
                        Gravity.START
                    }
                )
                addTransition(slide)
                val fade = MaterialFadeThrough()
                addTransition(fade)
                // Slide and fade share this accelerating interpolator and the 100 ms duration set
                // on the whole set.
                interpolator = AccelerateInterpolator()
                duration = 100L
            }
            // Must be called before the visibility changes below, so the framework records the
            // start state and animates toward the new one.
            TransitionManager.beginDelayedTransition(this@MainHeaderView, transition)
            // The selector card and the folder header are kept mutually exclusive: showing one
            // hides the other.
            binding.selectTypeCard.isVisible = !visible
            binding.groupHeader.isVisible = visible
        }

        with(binding) {
            // The title is set on every call, and a null title clears the text.
            headerGroupName.text = title
            if (backAction != null) {
                folderReturnButton.setClickListenerWrapped { backAction(it) }
            } else {
                folderReturnButton.setOnClickListener(null)
            }
        }
    }

    fun setupLicense(isPremium: Boolean, openBuy: (View) -> Unit) {
        binding.toolbar.setupLicense(null, isPremium, openBuy)
    }

    fun setupSelector(current: ItemSectionCount, openSelector: (View) -> Unit) {
        var title = context.getString(current.section.titleRes)
        val rtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        with(binding) {
            // Example: a section titled "Logins" with count 3 reads "Logins (3)" left to right and
            // "(3) Logins" right to left. A count of 0 or less shows only the title.
            if (current.count > 0) {
                title = if (rtl) "(${current.count}) $title" else "$title (${current.count})"
            }
            sectionName.text = title
            // The icon goes at the start and the down arrow at the end, in relative positions, so
            // they swap sides in right-to-left layouts.
            sectionName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                current.section.iconRes, 0, R.drawable.ic_arrow_down, 0
            )
            selectTypeCard.setClickListenerWrapped { openSelector(it) }
        }
    }

    fun setupSyncButton(syncStatus: SyncStatus, openSync: (View) -> Unit) {
        binding.toolbar.setupSyncButton(syncStatus, openSync)
    }

    /**
     * Only the missing-view error uses this, to turn an ID into its resource name for the message.
     */
    private val @receiver:IdRes Int.resourceName: String
        get() = this@MainHeaderView.resources.getResourceName(this)
}
