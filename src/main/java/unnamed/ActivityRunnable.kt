package unnamed

import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.MoveEntityActivity

/**
 * The activities' UI-thread runnables; `kind` picks the action on `target`.
 * MainActivity: 2 and 5 offer the sale dialog (after a Chrome import, and after the initial sync
 * with at least 7 entries in free mode), 4 and 7 refresh the entries (data changed, a group
 * populated). MoveEntityActivity: 23 reloads the target list.
 */
class ActivityRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            2, 5 -> (target as MainActivity).showSaleScreen(true, false)
            4, 7 -> (target as MainActivity).refreshEntries()
            23 -> (target as MoveEntityActivity).loadEntities()
            else -> {}
        }
    }
}
