package unnamed

import com.dorrarex.passwordmanager.shared.BaseKpmApplication

/**
 * Picks a default name for a new item from the numbered mask [resId] (e.g. "Login %d"): the first
 * number from 1 up whose name is not among the names already used.
 */
class NamesFormatter(private val resId: Int) {
    fun format(names: List<String>): String {
        val mask = BaseKpmApplication.instance!!.getString(resId)
        var number = 1
        while (names.contains(String.format(mask, number))) {
            number++
        }
        return String.format(mask, number)
    }
}
