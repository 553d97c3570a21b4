package unnamed

/**
 * The flag steps of BaseSecureItemsViewModel.subscribeToEntry (an ItemIdFlagRequest from a row's
 * favourite icon): 3 filters the found entity to one that can hold the flag (Favoritable), 4 sets
 * the requested flag on it before the DAO saves it.
 */
class FlagCallbacks(private val flag: Boolean, private val kind: Int) :
    io.reactivex.functions.Predicate<Any?>,
    io.reactivex.functions.Consumer<Any?> {

    override fun test(value: Any): Boolean = when (kind) {
        3 -> value is Favoritable
        else -> value is Favoritable
    }

    override fun accept(value: Any?) {
        when (kind) {
            4 -> (value as Favoritable).isFavorite = flag
            else -> (value as Favoritable).isFavorite = flag
        }
    }
}
