package unnamed

import com.dorrarex.passwordmanager.shared.BaseKpmApplication

/**
 * Makes [name] unique among names already used. A name of the numbered default form [maskResId]
 * (e.g. "Application %d") takes the first free number of that mask (as NamesFormatter picks it);
 * any other taken name gets the first free " (n)" counter, n from 1.
 */
class UniqueNameFormatter(private val name: String, private val maskResId: Int) {
    fun makeUnique(names: List<String>): String {
        if (!names.contains(name)) {
            return name
        }
        val mask = BaseKpmApplication.instance!!.getString(maskResId)
        val numbered = Regex(mask.split("%d").joinToString("\\d+") { Regex.escape(it) })
        if (numbered.matches(name)) {
            return NamesFormatter(maskResId).format(names)
        }
        var counter = 1
        while (names.contains("$name ($counter)")) {
            counter++
        }
        return "$name ($counter)"
    }
}
