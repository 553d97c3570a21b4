/*
 * Every kind returns Unit, so the only effect a call can have is an exception when the stacks fail
 * that kind's check.
 */
package unnamed

/** Callbacks for navigation stack changes; only some of them check the given stacks. */
class NavigationStackObserver(
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(newStack: Any?, oldStack: Any?) {
        when (kind) {
            // Kinds 1 and 6 pass both stacks, with their names, to checkNonNullLists.
            1 -> NavigationChecks.checkNonNullLists(newStack as List<*>?, "newStack", oldStack as List<*>?, "oldStack")
            3 -> {
                // Kind 3, and any kind above 22 or below 0, casts both stacks to List, so a
                // non-list throws.
                newStack as List<*>
                oldStack as List<*>
            }
            6 -> NavigationChecks.checkNonNullLists(newStack as List<*>?, "newStack", oldStack as List<*>?, "oldStack")
            // These kinds accept any arguments.
            0, 2, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22 -> {}
            else -> {
                newStack as List<*>
                oldStack as List<*>
            }
        }
    }
}
