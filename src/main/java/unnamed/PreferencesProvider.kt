package unnamed

/**
 * Hands out the shared settings groups, each loaded from the settings file on first use. A group
 * comes back locked by the calling thread (see [AnalyticsEvent2]): the caller gives the hold back
 * through release/close or commit.
 */
object PreferencesProvider {
    private fun <T : AnalyticsEvent2> loaded(group: T): T {
        // The constructor locked the group for this thread; it is loaded, then let go.
        group.load(TypedHelper.factory)
        group.release()
        return group
    }

    private val appSettings by lazy { loaded(AppSettings2(AppSettings2.Companion)) }
    private val editor by lazy { loaded(SettingsEditor(SettingsEditor.SETTINGS)) }
    private val wizardSettings by lazy { loaded(WizardSettings(WizardSettings.DEFAULTS)) }

    @JvmStatic
    fun getAppSettings(): AppSettings2 = appSettings.also { it.acquire() }

    @JvmStatic
    fun getEditor(): SettingsEditor = editor.also { it.acquire() }

    @JvmStatic
    fun getInstance(): WizardSettings = wizardSettings.also { it.acquire() }
}
