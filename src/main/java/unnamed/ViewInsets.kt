package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps a screen drawn edge to edge clear of the system bars: pads the view by their insets at the
 * sides and bottom, and at the top too when [top] is set (a screen with its own toolbar at the top).
 */
fun View.applyInsets(top: Boolean) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, if (top) insets.top else 0, insets.right, insets.bottom)
        windowInsets
    }
}
