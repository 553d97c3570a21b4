/*
 * Inflates a fixed layout holding a toolbar and a content frame, exposes both so callers can
 * recolor them, and swaps in caller layouts by inflating them into the content frame.
 */
package com.dorrarex.uikit2.widget.container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import com.dorrarex.uikit2.R

/**
 * Parent container with toolbar.
 */
open class ParentV2ContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val toolbar: Toolbar
    val container: FrameLayout
    private var inflatedView: View? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.uikit_v2_parent_container, this, true)
        // These lookups must follow the inflation above, and the !! throws if the layout lacks
        // either id.
        toolbar = findViewById(R.id.toolbar)!!
        container = findViewById(R.id.container)!!
    }

    fun setContentBackgroundColor(@ColorInt color: Int) {
        container.setBackgroundColor(color)
    }

    fun setToolbarBackgroundColor(@ColorInt color: Int) {
        toolbar.setBackgroundColor(color)
    }

    // Inflates the layout into the container; later calls clear the container and inflate again.
    fun inflateContent(layoutRes: Int) {
        inflatedView?.let { container.removeAllViews() }
        // Inflating with a root attaches the views and returns the root, so this stores the
        // container itself, making the clear above run on each later call.
        inflatedView = LayoutInflater.from(context).inflate(layoutRes, container)
    }
}
