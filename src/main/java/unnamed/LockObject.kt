package unnamed

import android.content.Context

import com.dorrarex.uikit2.components.login.AccountItem

import java.util.ArrayList

// One class serving several callbacks; the behaviour is picked by classId. (The library roles R8
// merged in - Play services location/measurement/executors, Play Core split install, okio path
// helpers, Glide loader/media initializers, slf4j's NOP logger factory - are the libraries' own;
// the StringLookup/ValueSupplier faces and the RepeatIntervalSource constructor, which only those
// roles had and nothing calls, went with them.)
class LockObject(
    @JvmField val classId: Int,
) : IndexedCallback {

    companion object {
        @JvmField
        var sCached: Boolean? = null

        @JvmStatic
        fun listIntOrZero(
            i: Int,
            list: ArrayList<String>,
        ): Int {
            // An out-of-range index or a non-integer entry gives 0, e.g. ["5", "x"] gives 5 for 0,
            // and 0 for 1 and 2.
            if (list.size <= i) return 0
            return list[i].toIntOrNull() ?: 0
        }

    }

    override fun onIndexedEvent(
        index: Int,
        item: Any?,
    ) {
        val loginEntry = item as AccountItem?
        throw NullPointerException()
    }

    fun obtain(context: Context): AppContextHolder {
        // The holder is created once under this object's lock and keeps only the application
        // context, not the caller's.
        synchronized(this) {
            var holder = AppContextHolder.instance
            if (holder == null) {
                val applicationContext = context.applicationContext
                holder = AppContextHolder(applicationContext)
                AppContextHolder.instance = holder
            }
            return holder
        }
    }

}
