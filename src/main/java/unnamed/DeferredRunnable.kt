/*
 * A Runnable with two behaviours chosen by its constructor: a one-shot callback tied to a
 * RecyclerView, or a loop that keeps re-posting itself on a view's animation frames while a
 * SwipeLayout's drag helper is still settling.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrarex.uikit2.components.common.SwipeLayout

internal class DeferredRunnable: Runnable {
    /**
     * 0 comes from the RecyclerView constructor and 1 from the SwipeLayout one; run branches on
     * it.
     */
    private val kind: Int
    private val view: View
    private val target: Any?
    private var done: Boolean

    constructor(view: RecyclerView, function: (() -> Unit)?) {
        this.kind = 0
        this.view = view
        this.target = function
        this.done = false
    }

    constructor(layout: SwipeLayout, view: View, notifyOnSettle: Boolean, flag: Boolean) {
        this.kind = 1
        this.view = view
        this.target = layout
        // For kind 1, done holds notifyOnSettle rather than a run-once flag.
        this.done = notifyOnSettle
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Setting done first means a second posting of the same instance does nothing, so
                // the function runs at most once.
                if (!done) {
                    done = true // consume this run to prevent reentry
                    (view as RecyclerView).removeCallbacks(this)
                    val function = target as (() -> Unit)?
                    function?.let { it() }
                }
            }

            else -> {
                val layout = target as SwipeLayout

                val dragHelper = layout.dragHelper
                // While continueSettling reports true, the runnable posts itself for the next
                // animation frame.
                if (dragHelper.continueSettling(true)) {
                    // keep going until we're done
                    view.postOnAnimation(this)
                } else if (done) {
                    layout.javaClass
                }
            }
        }
    }
}
