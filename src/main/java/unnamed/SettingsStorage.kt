package unnamed

/** Opens a settings group for one read or update (see [PreferencesProvider]); begin() gives the promo and rate-us group. */
object SettingsStorage {
    @JvmStatic
    fun begin(): SettingsEditor = PreferencesProvider.getEditor()

    /** The general settings group, which also keeps the account's state (see [AppSettings2]). */
    @JvmStatic
    fun accountSettings(): AppSettings2 = PreferencesProvider.getAppSettings()

    @JvmStatic
    fun wizardSettings(): WizardSettings = PreferencesProvider.getInstance()
}
