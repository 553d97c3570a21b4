/*
 * Collects UI helpers: a theme color lookup, child cache keys, three alert dialogs, XML attribute
 * reading and element skipping, and a toast factory. createToast decides once per process, through
 * a window probe cached in canAddToWindow, whether to return CustomToast or a ToastWrapper around
 * a platform Toast. In the second case it writes the probe's window flags into the toast's
 * internal layout params by reflection. The item count and autofill dialogs pass listener ids 16
 * and 15, which only dismiss.
 */
package unnamed

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.PixelFormat
import android.util.TypedValue
import android.view.View
import android.view.ViewManager
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.arkivanov.decompose.Child

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.IOException
import java.lang.reflect.Field

import kotlinx.coroutines.flow.MutableSharedFlow

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object UiUtils {
    /**
     * Null until the first createToast call, then the probe's result for the rest of the process.
     */
    var canAddToWindow: Boolean? = null

    val firstHelper = ThreadExecutor(1)
    val secondHelper = ThreadExecutor(2)
    val thirdHelper = ComponentFactory3(19)

    /**
     * Replay is 0, so a collector sees only values emitted after it starts collecting.
     */
    fun createEventFlow() = MutableSharedFlow<Any?>(0)

    fun getThemeColor(context: Context, resid: Int): Int {
        val a = context.obtainStyledAttributes(TypedValue().data, intArrayOf(resid))
        // Returns 0 when the attribute is not a set color; the finally recycles the array even if
        // getColor throws.
        try {
            return a.getColor(0, 0)
        } finally {
            a.recycle()
        }
    }

    /**
     * Decompose's Child.keyHashString: the configuration's class name plus the child's key hash in
     * base 36. For example, hash 1295 gives "_zz", and a negative hash keeps its '-'. Equal hashes
     * give equal keys.
     */
    fun buildCacheKey(child: Child<*, *>): String = with(StringBuilder()) {
        // qualifiedName is null for local or anonymous classes, so the simple name is used then.
        append(child.configuration::class.qualifiedName ?: child.configuration::class.simpleName)
        append('_')
        append(child.key.hashCode().toString(Character.MAX_RADIX))
        toString()
    }

    fun showMoreDialog(context: FragmentActivity, moreClick: Function2<Any?, Any?, Any?>) {
        MaterialAlertDialogBuilder(context).setTitle(R.string.not_for_github_private_dialog_more_title).setMessage(R.string.not_for_github_private_dialog_more_message)
            .setPositiveButton(R.string.common_understand, ClickListenerWrapper(moreClick, 15)).setNegativeButton(R.string.cancel, null).show()
    }

    fun showItemCountDialog(count: Int, context: Context) {
        // Zero or negative counts show no dialog; otherwise count both picks the plural form and
        // fills the message's number.
        if (count < 1) return
        MaterialAlertDialogBuilder(context).setTitle(R.string.premium_not_available_title).setMessage(context.resources.getQuantityString(R.plurals.free_limit_message, count, count))
            .setPositiveButton(R.string.cancel, DialogClickListener5(16)).show()
    }

    fun showAlertIfNeeded(context: Context) {
        // The dialog is built only while flag 79 in AppSettings2 reads false; each call during
        // that time shows a new one.
        if (!AppSettings2.getBoolean(79)) {
            MaterialAlertDialogBuilder(context).setTitle(R.string.autofill_dialog_title).setMessage(R.string.autofill_dialog_content).setPositiveButton(R.string.cancel, DialogClickListener5(15))
                .setOnDismissListener(DialogDismissListener()).show()
        }
    }

    /**
     * For example, "x" gives MaskedEmail(value=x).
     */
    fun maskedEmailToString(value: String) = buildString {
        append("MaskedEmail(value=")
        append(value)
        append(')')
    }

    fun findAttributeValue(name: String, parser: XmlResourceParser): String? {
        // Scans attributes in order and returns the first whose name equals name exactly, or null
        // once index reaches attributeCount, including when there are none.
        var index = 0
        while (true) {
            if (index >= parser.attributeCount) return null
            if (parser.getAttributeName(index) == name) {
                return parser.getAttributeValue(index)
            }
            index++
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun skipCurrentElement(parser: XmlResourceParser) {
        // Must start with the parser on a START_TAG, counted as depth 1; it returns right after
        // the matching END_TAG. For <a><b/></a>: b opens to 2, b closes to 1, a closes to 0.
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.START_TAG -> depth++
                XmlPullParser.END_TAG -> depth--
            }
        }
    }

    /**
     * The first call fixes which ToastHandle type all later calls in the process get; both types
     * then receive the same gravity, duration, view and touchable.
     */
    fun createToast(context: Context, view: View?, gravity: Int, duration: Int, touchable: Boolean): ToastHandle {
        with(canAddToWindow) {
            if (null == this) {
                // Probe once whether a toast-type window may be added directly
                val mLayoutParams = WindowManager.LayoutParams()
                mLayoutParams.x = -1
                mLayoutParams.y = -1
                mLayoutParams.height = 1
                mLayoutParams.width = 1
                mLayoutParams.format = PixelFormat.TRANSPARENT
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_TOAST
                mLayoutParams.flags = 262328
                val window = View(context)
                val windowManager: ViewManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                var added = false
                try {
                    windowManager.addView(window, mLayoutParams)
                    windowManager.removeView(window)
                    added = true
                } catch (e: WindowManager.BadTokenException) {
                }
                canAddToWindow = added
            }
        }

        val toastHandle: ToastHandle = if (canAddToWindow == true) {
            CustomToast(context)
        } else {
            ToastWrapper(context).apply {
                touchListener = RatingTouchListener(this, 3)
                // Toast.LENGTH_SHORT and LENGTH_LONG are kept; any other value under 5500, e.g.
                // 3000, maps to short and 5500 or more to long, while the full duration still goes
                // to setDuration below.
                val toastLength = if (duration == Toast.LENGTH_SHORT || duration == Toast.LENGTH_LONG) {
                    duration
                } else if (duration < 5500) {
                    Toast.LENGTH_SHORT
                } else {
                    Toast.LENGTH_LONG
                }
                // The text stays empty; the caller's view is applied through setView at the end.
                val newToast = Toast.makeText(context, "", toastLength)
                toast = newToast

                // Apply the same window flags to the toast's hidden layout params
                var tnField: Field? = null
                try {
                    // Each reflective step swallows its failure, so a missing field or refused
                    // access just leaves the flags unchanged and the toast is still returned.
                    tnField = Class.forName(newToast.javaClass.name).getDeclaredField("mTN")
                    tnField.isAccessible = true
                } catch (e: ClassNotFoundException) {
                } catch (e: NoSuchFieldException) {
                }
                val tn: Any? = if (tnField != null) {
                    try {
                        tnField.get(newToast)
                    } catch (e: IllegalArgumentException) {
                        null
                    } catch (e: IllegalAccessException) {
                        null
                    }
                } else {
                    null
                }
                if (tn != null) {
                    var paramsField: Field? = null
                    try {
                        paramsField = Class.forName(tn.javaClass.name).getDeclaredField("mParams")
                        paramsField.isAccessible = true
                    } catch (e: ClassNotFoundException) {
                    } catch (e: NoSuchFieldException) {
                    }
                    var params: Any? = null
                    if (paramsField != null) {
                        try {
                            params = paramsField.get(tn)
                        } catch (e: IllegalArgumentException) {
                        } catch (e: IllegalAccessException) {
                        }
                    }
                    val layoutParams = params as WindowManager.LayoutParams?
                    if (layoutParams != null) {
                        layoutParams.flags = 262328
                    }
                }
            }
        }

        return toastHandle.apply {
            setGravity(gravity)
            setDuration(duration)
            setView(view)
            setTouchable(touchable)
        }
    }
}
