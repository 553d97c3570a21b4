package unnamed

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/** Listeners told when the vault is locked, held weakly so a registration never keeps a screen alive. */
class WeakListenerList(private val kind: Int) {
    fun interface LogoutListener {
        fun onLogout()
    }

    @JvmField
    val references = CopyOnWriteArrayList<WeakReference<LogoutListener>>()
}
