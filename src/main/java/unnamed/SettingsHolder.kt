package unnamed

/**
 * One session over the promo and rate-us settings group ([SettingsStorage.begin]) for the main
 * list's expand counter: [ratePromptTime] is the rate-us next time (slot 9, as MainActivity's
 * launch counter reads it) and [expandedItemsCount] the actions-run counter (slot 22). [save]
 * commits and ends the session.
 */
class SettingsHolder private constructor(private val settings: SettingsEditor) {
    val ratePromptTime: Long
        get() = settings.get(9) as Long

    var expandedItemsCount: Int
        get() = settings.get(22) as Int
        set(value) = settings.set(22, value)

    fun save() = settings.commit()

    companion object {
        @JvmStatic
        fun get(): SettingsHolder = SettingsHolder(SettingsStorage.begin())
    }
}
