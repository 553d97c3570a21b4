package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * Questions about the theme a context carries.
 */
object ThemeUtils {
    /**
     * Whether the theme is a light one (its isLightTheme attribute; a theme without it counts as
     * light).
     */
    @JvmStatic
    fun isLightTheme(context: Context): Boolean {
        val value = TypedValue()
        return !context.theme.resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true) || value.data != 0
    }
}
