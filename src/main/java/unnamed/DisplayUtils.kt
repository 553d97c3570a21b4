package unnamed

import android.content.res.Resources

/** Density conversions for code that holds no Context. */
object DisplayUtils {
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
