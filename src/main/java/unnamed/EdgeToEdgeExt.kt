package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Lets the view draw under the system bars: it is padded by the navigation bar and display cutout
 * on top of its own padding, and by the status bar at the top only with handleStatusBarPadding.
 */
fun View.setEdgeToEdge(handleStatusBarPadding: Boolean) {
    val initialLeft = paddingLeft
    val initialTop = paddingTop
    val initialRight = paddingRight
    val initialBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        val top = if (handleStatusBarPadding) bars.top else 0
        view.setPadding(initialLeft + bars.left, initialTop + top, initialRight + bars.right, initialBottom + bars.bottom)
        insets
    }
}
