/*
 * Sets up a horizontal LinearLayoutManager that recomputes a size factor for each child from its
 * distance to the center. The factor is recomputed after every completed layout and after every
 * horizontal scroll step.
 */
package com.dorrarex.passwordmanager.promo.ui.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * [LinearLayoutManager] that scales its children, depending on their distance to the center.
 */
internal class ProminentLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Sets how far from the center the distance factor reaches its cap, as a multiple of half the
     * width.
     */
    private val falloffFactor = 2.5f

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Runs after the base layout has placed the children, so their left and right edges are
        // final.
        scaleChildren()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        // The constructor sets HORIZONTAL, but setOrientation can still change it, so a vertical
        // manager skips the scaling.
        if (orientation == HORIZONTAL) {
            scaleChildren()
        }
        return scrolled
    }

    private fun scaleChildren() {
        val mid = width / 2.0f
        // For example, a width of 1000 gives a mid of 500 and a d of 1250; a child centered at 100
        // is 400 away, so its ratio is 0.32, capped at 1.
        val d = falloffFactor * mid
        val childCount = childCount
        for (i in 0 until childCount) {
            getChildAt(i)?.run {
                val childMid = (left + right) / 2.0f
                val scale = 1.0f - 0.0f * min(1.0f, abs(childMid - mid) / d)
                scaleX = scale
                scaleY = scale
            }
        }
    }
}
