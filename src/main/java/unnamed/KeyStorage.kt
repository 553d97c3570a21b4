package unnamed

/**
 * The state of the vault key that the app holds while the vault is open: the Application sets it
 * back to 0 (no key) when it releases the unlocked database.
 */
class KeyStorage private constructor() {
    @Volatile
    private var state = 0

    fun setState(state: Int) {
        this.state = state
    }

    companion object {
        private val INSTANCE = KeyStorage()

        @JvmStatic
        fun getInstance(): KeyStorage = INSTANCE
    }
}
