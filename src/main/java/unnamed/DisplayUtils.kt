package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.View

/** Density conversions for code that holds no Context. */
object DisplayUtils {
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}

fun dpToPx(dp: Int): Float = DisplayUtils.dpToPx(dp)

/** The same conversion in the extension form the list decorations call (4.dpToPx()). */
@JvmName("dpToPxOf")
fun Int.dpToPx(): Float = DisplayUtils.dpToPx(this)

fun isRtl(context: Context): Boolean =
    context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
