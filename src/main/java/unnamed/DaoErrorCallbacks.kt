package unnamed

/**
 * The error steps (doOnError) of the DAO chains the main-screen view model builds: 11 after a
 * failed flag update, 12 after a failed dismiss. The error itself goes on down the chain (the
 * flag update turns it into false); here it is only logged.
 */
class DaoErrorCallbacks(private val kind: Int) : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(error: Throwable) {
        when (kind) {
            11 -> Logger.printStackTrace(error)
            12 -> Logger.printStackTrace(error)
            else -> Logger.printStackTrace(error)
        }
    }
}
