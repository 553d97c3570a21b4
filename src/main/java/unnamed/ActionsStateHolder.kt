package unnamed

/**
 *  Holds a state subject seeded with whether this is the first run
 */
class ActionsStateHolder(
    val actionsBus: EventBus3
) {

    /**
     * Seeded once when the holder is built and not recomputed later.
     */
    val state = StateSubject.of(isFirstRun)

    companion object {
        // True only when flag 67 is unset and stored value 22 is below 1.
        val isFirstRun: Boolean get() = run {
            if (!AppSettings2.getBoolean(67)) {
                val preferences = PreferencesProvider.getEditor()
                val oldRun = (preferences.get(22) as Int) < 1
                // Released before returning on both paths.
                preferences.release()
                if (oldRun) {
                    return true
                }
            }
            return false
        }
    }

}
