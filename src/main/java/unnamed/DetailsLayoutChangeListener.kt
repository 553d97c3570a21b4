package unnamed

import android.view.View

/**
 * Waits for the details frame's next layout after DetailsHeightUpdater switched it to
 * WRAP_CONTENT, then reports the animated height and the height laid out, and stops listening.
 */
class DetailsLayoutChangeListener(
    private val animatedHeight: Int,
    private val onLayoutDone: (Int, Int) -> Unit
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        onLayoutDone(animatedHeight, bottom - top)
    }
}
