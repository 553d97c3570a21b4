package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

/**
 * The app's shared helpers that Java and Kotlin callers reach through one object.
 */
object FlowAndErrorUtils {

    /**
     * The first Activity in the context's wrapper chain, which must be a FragmentActivity; null
     * when the chain holds none.
     */
    @JvmStatic
    fun findFragmentActivity(context: Context?): FragmentActivity? {
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return ctx as FragmentActivity
            }
            ctx = ctx.baseContext
        }
        return null
    }

    /**
     * Writes the default display's size into point.
     */
    @JvmStatic
    fun getDisplaySize(context: Context, point: Point) {
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
    }
}
