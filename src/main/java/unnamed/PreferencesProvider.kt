package unnamed

/**
 * Hands out the shared settings groups, each loaded from the settings file on first use. A group
 * comes back locked by the calling thread (see [SettingsGroup]): the caller gives the hold back
 * through release/close or commit.
 */
object PreferencesProvider {
    private fun <T : SettingsGroup> loaded(group: T): T {
        // The constructor locked the group for this thread; it is loaded, then let go.
        group.load(TypedHelper.factory)
        group.release()
        return group
    }

    private val appSettingsGroup by lazy { loaded(AppSettings2(AppSettings2.Companion)) }
    private val editorGroup by lazy { loaded(SettingsEditor(SettingsEditor.SETTINGS)) }
    private val wizardGroup by lazy { loaded(WizardSettings(WizardSettings.DEFAULTS)) }

    @JvmStatic
    fun getAppSettings(): AppSettings2 = appSettingsGroup.also { it.acquire() }

    @JvmStatic
    fun getEditor(): SettingsEditor = editorGroup.also { it.acquire() }

    /** The promo settings group (SettingsEditor) as the import's promo reads it. */
    @JvmStatic
    fun getPromoSettings(): SettingsEditor = getEditor()

    @JvmStatic
    fun getInstance(): WizardSettings = wizardGroup.also { it.acquire() }
}
