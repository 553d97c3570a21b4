/*
 * A two-argument function whose selector picks a body; each selector returns Unit. Selectors 7, 8,
 * 15, 16 and 23 first cast both arguments to List, so a non-list throws ClassCastException, while
 * the rest ignore their arguments.
 */
package unnamed

class DiffLambda(private val selector: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?) = when (selector) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> { p1 as List<*>; p2 as List<*>; Unit }
        8 -> { p1 as List<*>; p2 as List<*>; Unit }
        9 -> Unit
        10 -> Unit
        11 -> Unit
        12 -> Unit
        13 -> Unit
        14 -> Unit
        15 -> { p1 as List<*>; p2 as List<*>; Unit }
        16 -> { p1 as List<*>; p2 as List<*>; Unit }
        17 -> Unit
        18 -> Unit
        19 -> Unit
        20 -> Unit
        21 -> Unit
        22 -> Unit
        23 -> { p1 as List<*>; p2 as List<*>; Unit }
        24 -> Unit
        25 -> Unit
        26 -> Unit
        27 -> Unit
        28 -> Unit
        else -> Unit
    }
}
