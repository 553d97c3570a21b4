/*
 * Inflates R.layout.tile_caption into this FrameLayout and copies the title attribute, when
 * present, into the layout's title view. The typed array is recycled even if reading it throws.
 */
package com.dorrarex.uikit2.widget.tiles.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.dorrarex.uikit2.R

class CaptionTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        val view = inflate(context, R.layout.tile_caption, this)
        val titleView = view.findViewById<TextView>(R.id.title)!!

        context.theme.obtainStyledAttributes(attrs, R.styleable.CaptionTile, defStyleAttr, 0)
            .apply {
                try {
                    // An absent title leaves the layout's own text.
                    getString(R.styleable.CaptionTile_title)?.apply(titleView::setText)
                } finally {
                    recycle()
                }
            }
    }
}
