package unnamed

import android.app.Activity
import com.dorrarex.passwordmanager.gui.MainActivity
import io.reactivex.functions.Action

/**
 * An activity action, run on the UI thread or as an Rx completion action; `kind` picks it.
 * MainActivity: 8 shows the progress dialog (1412) while the logout runs, 9 closes it when the
 * logout ends. The wizard screens (2, 20) finish their activity once their timer completes.
 */
class ActivityAction(
    val target: Any,
    val kind: Int
) : Runnable, Action {

    override fun run() {
        when (kind) {
            8 -> (target as MainActivity).showAppDialog(1412)
            9 -> (target as MainActivity).closeDialog(1412)
            2, 20 -> (target as Activity).finish()
            else -> {}
        }
    }
}
