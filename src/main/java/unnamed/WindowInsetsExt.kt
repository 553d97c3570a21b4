package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the view by the system bars and the keyboard, for an edge-to-edge window; with consume the
 * insets stop there.
 */
fun View?.applyWindowInsets(consume: Boolean) {
    val view = this ?: return
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        if (consume) WindowInsetsCompat.CONSUMED else insets
    }
}
