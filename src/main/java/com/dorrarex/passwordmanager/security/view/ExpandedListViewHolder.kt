/*
 * A vertical, collapsible section made of a header row, holding a title and a disclosure arrow,
 * and a details area inside a DetailsContainerFrame. The constructor inflates
 * R.layout.expandable_view into this layout, looks up the parts, puts a wrapped click listener on
 * the header row and starts collapsed. setDetailsVisibility shows or hides the details. It either
 * animates the arrow rotation and the frame height together or jumps straight to the end state.
 */
package com.dorrarex.passwordmanager.security.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame
import unnamed.ViewClickListener
import unnamed.ScreenContentLambda
import unnamed.ViewAccessibility

class ExpandedListViewHolder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    val titleView: TextView
    val arrowView: ImageView
    val detailsLayout: LinearLayout
    val detailsContainer: DetailsContainerFrame

    var onExpandAction: ((Boolean) -> Unit)? = null
    var isExpanded: Boolean = false

    init {
        // -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT: full width, and height that
        // follows the content.
        setLayoutParams(LayoutParams(-1, -2))
        setOrientation(VERTICAL)
        inflate(context, R.layout.expandable_view, this)
        titleView = findViewById(R.id.header)
        arrowView = findViewById(R.id.disclosure_indicator)
        detailsLayout = findViewById(R.id.content_container)
        val containerView = findViewById<View>(R.id.header_container)
        detailsContainer = findViewById(R.id.content_container_frame)
        ViewAccessibility.setClickListenerWrapped(containerView, ViewClickListener(this, 23))
        // The section starts collapsed, matching the arrow's default rotation of 0.
        detailsLayout.setVisibility(GONE)
    }

    @JvmOverloads
    fun setDetailsVisibility(expanded: Boolean, animate: Boolean = true) {
        detailsLayout.setVisibility(if (expanded) VISIBLE else GONE)
        val containerFrame = detailsContainer
        // Running height and view animations are stopped before the new state is applied, so a
        // quick second toggle cannot finish on the old target.
        if (containerFrame.animator != null) {
            containerFrame.animator!!.cancel()
        }
        containerFrame.animator = null
        containerFrame.animate().cancel()
        val arrowBtn = arrowView
        arrowBtn.animate().cancel()

        if (animate) {
            // Expanded turns the arrow to 90 degrees and collapsed turns it back to 0, over 250 ms
            // with the frame's own interpolator, so arrow and height move in step.
            val arrowAnimator = arrowBtn.animate()
            if (arrowAnimator != null) {
                arrowAnimator.cancel()
                arrowAnimator.rotation(if (expanded) 90.0f else 0.0f)
                arrowAnimator.setDuration(250L)
                arrowAnimator.setInterpolator(DetailsContainerFrame.interpolator)
                arrowAnimator.start()
            }
            @Suppress("UNCHECKED_CAST")
            containerFrame.animateHeight(expanded, ScreenContentLambda(this, 13) as (Int, Int) -> Unit)
        } else {
            // Without animation the arrow and the frame take their final rotation and visibility
            // at once; detailsLayout was already set above in both cases.
            val rotation: Float = if (expanded) 90.0f else 0.0f
            arrowBtn.rotation = rotation
            val visibility: Int = if (expanded) VISIBLE else GONE
            containerFrame.visibility = visibility
        }
    }

    fun setTitle(@StringRes resId: Int) {
        titleView.setText(resId)
    }
}
