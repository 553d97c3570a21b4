package unnamed

/**
 * The filter over the DAO's change stream before an opened group reloads its content (kind 26).
 * Nothing shows a narrower condition, so every change lets the group reload.
 */
class DaoStaticCallbacks(private val kind: Int) : io.reactivex.functions.Predicate<Any?> {
    override fun test(value: Any): Boolean = when (kind) {
        26 -> true
        else -> true
    }
}
