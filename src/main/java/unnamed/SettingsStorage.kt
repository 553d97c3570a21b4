package unnamed

/** Opens the promo and rate-us settings group for one read or update (see [PreferencesProvider]). */
object SettingsStorage {
    @JvmStatic
    fun begin(): SettingsEditor = PreferencesProvider.getEditor()
}
