/*
 * Puts several unrelated callback interfaces in one class, so a single instance can act as an
 * insets listener, consumer, mapper or host-address source. Inset handling does not look at kind.
 * Host lookup and module mapping branch on it. The companion offers static cast and type-check
 * helpers for InsertGesture and SliceItem.
 */
package unnamed

import android.app.slice.SliceItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InsertGesture
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import java.net.InetAddress
import java.net.UnknownHostException

// kind selects which of the callbacks below does its work. R8's merged Facebook SDK lambdas
// (FeatureManager.Callback over InstrumentManager) are not kept.
class CallbackDispatcher(val kind: Int) : ResultConsumer<Any?>, Callback2, OnApplyWindowInsetsListener, Mapper {

    // The function is not used; only the kind is kept.
    @Suppress("UNUSED_PARAMETER")
    constructor(function: Function1<*, *>, kind: Int) : this(kind)

    override fun call() {}

    /**
     * Pushes the view down by the status-bar inset height: a 24-pixel top inset sets topMargin to
     * 24. The insets are returned unconsumed, so later listeners and children still receive them.
     * The view's layout params must be MarginLayoutParams, or the cast throws ClassCastException.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val applyWindowInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = applyWindowInsets.top
        // Reassigning the params requests a new layout, which is what makes the margin change take
        // effect.
        v.setLayoutParams(params)
        return windowInsets
    }

    override fun accept(value: Any?) {
        when (kind) {
            2 -> return
            3 -> return
            4 -> return
            5 -> return
            6 -> return
            7 -> return
            8 -> return
            9 -> return
            10 -> return
            11 -> return
            12 -> return
            13 -> return
            else -> return
        }
    }

    @Throws(UnknownHostException::class)
    fun getLocalHostAddress(): InetAddress {
        // Kind 15 resolves the machine's own host name, which can fail with UnknownHostException.
        // Every other kind returns the loopback address, which needs no lookup.
        when (kind) {
            15 -> {
                return InetAddress.getLocalHost()
            }
            else -> {
                return InetAddress.getLoopbackAddress()
            }
        }
    }

    /**
     * Kind 24 maps to NativeCoreModule2, kind 25 to NativeCoreModule4, and all others to
     * LocatorModule.
     */
    override fun map(locator: LazyServiceLocator): Any {
        if (kind != 24) {
            if (kind != 25) {
                return LocatorModule(locator)
            }
            return NativeCoreModule4(locator)
        }
        return NativeCoreModule2(locator)
    }

    companion object {
        @JvmStatic
        fun asInsertGesture(value: Any?): InsertGesture? {
            // A null value passes through as null. A non-null value of any other type throws
            // ClassCastException.
            return value as InsertGesture?
        }

        @JvmStatic
        fun isInsertGesture(value: Any?): Boolean {
            // Returns false for null.
            return value is InsertGesture
        }

        @JvmStatic
        fun asSliceItem(value: Any?): SliceItem? {
            // Follows the same cast rule as asInsertGesture: null stays null and a wrong type
            // throws.
            return value as SliceItem?
        }
    }
}
