/*
 * Drives horizontal swiping for a SwipeLayout through ViewDragHelper. Any child can be captured,
 * and whenever one moves, every other child is shifted by the same dx so all slide together.
 * During the drag, each proposed left is clamped so the children stop once the side view in the
 * drag direction shows as far as its extent allows; with no side view, the surface view cannot
 * pass 0. On release, onViewReleased compares the child's position with capturedLeft and hands off
 * to settleReleaseRight or settleReleaseLeft, which choose a target left for
 * SwipeLayout.animateSettle or fall back to putting the surface back at 0.
 */
package com.dorrarex.uikit2.components.common

import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper

class SwipeLayoutDragCallback(val layout: SwipeLayout) : ViewDragHelper.Callback() {

    /**
     * Left edge of the child when it was captured; onViewReleased subtracts it from the release
     * position to get the net drag direction.
     */
    var capturedLeft = 0

    /**
     * Captures every child for any pointer; recording the start position here is what lets
     * onViewReleased tell a rightward drag from a leftward one.
     */
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        capturedLeft = child.left
        return true
    }

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        if (dx != 0) {
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                // ViewDragHelper has already moved the dragged child, so only the others are
                // offset; without this the side views would drift apart from the surface.
                if (child !== changedView) {
                    child.offsetLeftAndRight(dx)
                    layout.invalidate()
                }
            }
        }
    }

    override fun getViewHorizontalDragRange(child: View): Int {
        // ViewDragHelper needs a non-zero range to treat horizontal motion as a drag; the full
        // layout width is offered and the clamps below do the real limiting.
        return layout.width
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        // A dx of zero goes to clampLeft.
        return if (dx > 0) clampRight(child, left) else clampLeft(child, left)
    }

    /**
     * Returns the smallest allowed left for a leftward drag. All children move together, so moving
     * view by some delta moves leftView by the same delta, and each bound is the view's left at
     * which leftView's edge reaches its limit. Example with wrap_content: layout 1000 wide, view
     * at 0, leftView at 1000 and 300 wide gives 0 + 1000 - 1000 - 300 = -300.
     */
    fun clampLeft(view: View, left: Int): Int {
        val leftView = layout.leftView
        if (leftView == null) {
            // No left view, not swipeable left
            return if (view === layout.surfaceView) Math.max(left, 0)
            else Math.max(left, -view.width)
        }
        val params = SwipeLayout.layoutParamsOf(layout, leftView)
        val extent = params.extent
        if (extent == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Extent is the left view's own width
            return Math.max(left, view.left + layout.width - leftView.left - leftView.width)
        } else if (extent == ViewGroup.LayoutParams.MATCH_PARENT) {
            // Extent is width of parent
            return Math.max(left, view.left - leftView.left)
        } else {
            // Any other extent is a pixel width, and the bound stops leftView.left at layout.width
            // - extent.
            return Math.max(left, view.left + layout.width - leftView.left - extent)
        }
    }

    /**
     * Returns the largest allowed left for a rightward drag by the same delta rule: wrap_content
     * stops when rightView.left reaches 0, match_parent when rightView.right reaches the layout
     * width, and a pixel extent when rightView.right reaches extent. Example: rightView spans -300
     * to 0 and view is at 0, so wrap_content gives 0 - (-300) = 300.
     */
    fun clampRight(view: View, left: Int): Int {
        val rightView = layout.rightView
        var params: SwipeLayout.LayoutParams
        var extent: Int
        if (rightView == null) {
            // No right view, not swipeable right
            return if (view === layout.surfaceView) Math.min(left, 0) else Math.min(left, layout.width)
        }

        params = SwipeLayout.layoutParamsOf(layout, rightView)
        extent = params.extent
        if (extent == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Extent is the right view's own width
            return Math.min(left, view.left - rightView.left)
        } else if (extent == ViewGroup.LayoutParams.MATCH_PARENT) {
            // Extent is width of parent
            return Math.min(left, layout.width + view.left - rightView.right)
        } else {
            return Math.min(left, view.left - rightView.right + extent)
        }
    }

    // Settles a release towards the right view; returns false if nothing was settled
    fun settleReleaseRight(dx: Int, xvel: Float, releasedChild: View): Boolean {
        // Fast rightward fling: if the surface is left of 0, the target puts it back at 0;
        // otherwise the target is the layout width, clamped by clampRight. The flag is set only
        // when the surface started at or right of 0.
        if (xvel > layout.flingThreshold) {
            // Flick right
            val value = if (layout.surfaceView!!.left < 0) releasedChild.left - layout.surfaceView!!.left else layout.width
            SwipeLayout.animateSettle(layout, releasedChild,
                    clampRight(releasedChild, value),
                    layout.surfaceView!!.left >= 0, true)
            return true
        }

        val rightView = layout.rightView ?: run {
            // No right view, not swipeable
            val value = releasedChild.left - layout.surfaceView!!.left
            // This target is the child's left that puts the surface back at 0.
            SwipeLayout.animateSettle(layout, releasedChild,
                    value,
                    false, true)
            return true
        }

        val params = SwipeLayout.layoutParamsOf(layout, rightView)
        val offset = params.offset
        val extent = params.extent
        if (dx > 0) {
            // Settle right
            if (xvel >= 0) {
                // If rightView has already moved as far as its extent allows, the release counts
                // as handled and no animation is started.
                val outOfParent = when (extent) {
                    ViewGroup.LayoutParams.WRAP_CONTENT -> rightView.right >= rightView.width
                    ViewGroup.LayoutParams.MATCH_PARENT -> rightView.right >= layout.width
                    else -> rightView.right >= extent
                }
                if (outOfParent) return true
            }

            // If there is an offset set (-1 means none), settle right both to the left and to the right
            val isMovingLeft = xvel >= 0
            // With an offset set, once rightView's right edge has passed it, the release settles
            // fully as a fling would, with the flag set.
            if (isMovingLeft && offset != -1) {
                if (rightView.right > offset) {
                    val value = if (layout.surfaceView!!.left < 0) releasedChild.left - layout.surfaceView!!.left else layout.width
                    SwipeLayout.animateSettle(layout, releasedChild, clampRight(releasedChild, value), true, true)
                    return true
                }
            }
        }

        val wantedWidth: Int
        var fraction: Float
        // Check for overlap to the right
        fraction = params.swipeFraction
        // A wrap_content width gives no fixed size to snap to, so returning false leaves the
        // release to onViewReleased.
        if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT) return false
        wantedWidth = if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) rightView.width else params.width
        run {
            // Check if right view is hit
            val diff = wantedWidth * fraction
            val overlap = layout.surfaceView!!.left - wantedWidth
            // The surface's left must lie within fraction * wantedWidth of wantedWidth. For
            // example, wantedWidth 300 and fraction 0.2 give a diff of 60, so only a surface left
            // from 240 to 360 passes.
            if (-diff > overlap || overlap > diff) return false
        }

        var shouldNotify = false
        val callbackRight: Boolean
        // The flag is set only when wantedWidth equals the size the extent describes: rightView's
        // width, the layout width, or the pixel extent.
        if (extent == ViewGroup.LayoutParams.WRAP_CONTENT && wantedWidth == rightView.width) {
            // Matches wrap_content
            callbackRight = true
        } else if (extent == ViewGroup.LayoutParams.MATCH_PARENT && wantedWidth == layout.width) {
            // Filled offset matches parent
            callbackRight = true
        } else {
            callbackRight = extent == wantedWidth
        }

        shouldNotify = callbackRight

        // Target left for the released child that puts the surface's left edge exactly at
        // wantedWidth.
        val left = releasedChild.left + wantedWidth - layout.surfaceView!!.left
        SwipeLayout.animateSettle(layout, releasedChild, left, shouldNotify, true)

        return true
    }

    // Settles a release towards the left view; returns false if nothing was settled
    fun settleReleaseLeft(dx: Int, xvel: Float, releasedChild: View): Boolean {
        // Mirror of the rightward fling: the target puts the surface back at 0 if it is right of
        // 0, and otherwise is -layout.width, clamped by clampLeft. The flag is set when the
        // surface started at or left of 0.
        if (-xvel > layout.flingThreshold) {
            // Flick left
            val value = if (layout.surfaceView!!.left > 0)
                releasedChild.left - layout.surfaceView!!.left
            else
                -layout.width
            SwipeLayout.animateSettle(layout, releasedChild, clampLeft(releasedChild, value),
                    layout.surfaceView!!.left <= 0,
                    false)
            return true
        }

        // Without a left view the surface goes back to 0 and the flag stays false.
        val leftView = layout.leftView ?: run {
            SwipeLayout.animateSettle(layout, releasedChild, releasedChild.left - layout.surfaceView!!.left, false, false)
            return true
        }

        val params = SwipeLayout.layoutParamsOf(layout, leftView)
        val offset = params.offset
        val extent = params.extent
        if (dx < 0) {
            val doneCompletely: Boolean
            if (xvel <= 0) {
                // When leftView's right edge, or its left edge plus a pixel extent, is already
                // inside the layout, the release counts as handled and no animation is started.
                doneCompletely = when (extent) {
                    ViewGroup.LayoutParams.WRAP_CONTENT -> leftView.right <= layout.width
                    ViewGroup.LayoutParams.MATCH_PARENT -> leftView.right <= layout.width
                    else -> leftView.left + extent <= layout.width
                }
                if (doneCompletely) {
                    return true
                }
            }

            // If there is an offset set (-1 means none), settle left both to the left and to the right
            val isMovingLeft = xvel <= 0
            if (isMovingLeft && offset != -1) {
                // With an offset set, once leftView.left + offset falls inside the layout, the
                // release settles fully as a fling would.
                if (leftView.left + offset < layout.width) {
                    val value = if (layout.surfaceView!!.left > 0) releasedChild.left - layout.surfaceView!!.left else -layout.width
                    SwipeLayout.animateSettle(layout, releasedChild, clampLeft(releasedChild, value), true, false)
                    return true
                }
            }
        }

        val wantedWidth: Int
        val fraction = params.swipeFraction
        if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return false
        }
        if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            wantedWidth = leftView.width
        } else {
            wantedWidth = params.width
        }

        run {
            val diff = fraction * wantedWidth
            // Passes when the surface's right edge is within fraction * wantedWidth of
            // layout.width - wantedWidth. For example, layout 1000, wantedWidth 300 and fraction
            // 0.2 accept a right edge from 640 to 760.
            val overlap = wantedWidth + layout.surfaceView!!.right - layout.width.toFloat()
            if (-diff > overlap || overlap > diff) return false
        }

        var shouldNotify: Boolean
        if (extent == ViewGroup.LayoutParams.WRAP_CONTENT && wantedWidth == leftView.width) {
            // Matches wrap_content
            shouldNotify = true
        } else if (extent == ViewGroup.LayoutParams.MATCH_PARENT && wantedWidth == layout.width) {
            // Filled offset matches parent
            shouldNotify = true
        } else {
            shouldNotify = extent == wantedWidth
        }

        // Target left that brings leftView.left to layout.width - wantedWidth. For example, layout
        // 1000, leftView at 1000 and wantedWidth 300 move the child by -300.
        val dest = releasedChild.left + layout.width - leftView.left - wantedWidth
        SwipeLayout.animateSettle(layout, releasedChild, dest, shouldNotify, false)

        return true
    }

    /**
     * Picks a settle path from the signs of the net drag dx and the release velocity. The right
     * path is used when drag and velocity are both rightward or when a leftward drag is flung
     * right; the left path is used otherwise. do-while(false) lets a successful settle break out
     * before the fallback.
     */
    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        val dx = releasedChild.left - capturedLeft
        // A child released where it was captured starts no animation.
        if (dx == 0) return

        do {
            if (dx > 0 && xvel >= 0) {
                if (settleReleaseRight(dx, xvel, releasedChild)) break
            }
            if (dx > 0 && xvel < 0) {
                if (settleReleaseLeft(dx, xvel, releasedChild)) break
            }
            if (dx < 0 && xvel <= 0) {
                if (settleReleaseLeft(dx, xvel, releasedChild)) break
            }
            if (dx < 0 && xvel > 0) {
                if (settleReleaseRight(dx, xvel, releasedChild)) break
            }
            val left = releasedChild.left - layout.surfaceView!!.left
            // Fallback puts the surface back at 0 with the flag false. The last argument is true
            // on every rightward settle and false on every leftward one, so here it follows the
            // drag direction.
            SwipeLayout.animateSettle(layout, releasedChild, left, false, dx > 0)
        } while (false)
    }
}
