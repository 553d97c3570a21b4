package unnamed

import android.content.res.Configuration
import android.widget.LinearLayout

/**
 * Lays the Chrome tutorial's content out for [configuration] (on creation and on each
 * configuration change): side by side in landscape, stacked otherwise, as the other Chrome import
 * screens rearrange their content by orientation.
 */
fun LinearLayout.applyTheme(configuration: Configuration) {
    orientation = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        LinearLayout.HORIZONTAL
    } else {
        LinearLayout.VERTICAL
    }
}
